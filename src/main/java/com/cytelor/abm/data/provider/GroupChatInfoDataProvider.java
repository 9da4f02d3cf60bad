/*
 * Looks up the stored group chat info of one room and returns null when none is stored.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

import com.cytelor.abm.pojo.GroupChatInfo;

public class GroupChatInfoDataProvider extends DataProvider {

	public GroupChatInfoDataProvider(Context context) {
		super(context);
	}

	public GroupChatInfo find(int roomId) {
		// master_id is a TEXT column, so it is read as a string.
		return find(cursor -> {
			GroupChatInfo groupChatInfo = new GroupChatInfo();
			groupChatInfo.setRoomId(number(cursor, "room_id"));
			groupChatInfo.setMasterId(text(cursor, "master_id"));
			return groupChatInfo;
		}, "SELECT * FROM group_chat_info WHERE room_id = ?", roomId);
	}
}
