/*
 * Holds room ids per channel flag, and lists a flag's rooms joined with their stored room rows.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

import com.cytelor.abm.pojo.RoomInfo;

import java.util.List;

public class ChannelRoomDataProvider extends FlagListDataProvider {

	public ChannelRoomDataProvider(Context context) {
		super(context, "channel_room", "room_id");
	}

	public List<RoomInfo> list(byte flag, int limit, int offset) {
		// Entries keep their insert order through rowid; the LEFT JOIN keeps a channel entry even
		// when its room has no stored row.
		return query(RoomDataProvider::room, "SELECT * FROM channel_room LEFT JOIN room USING (room_id) WHERE flag = ?"
				+ " ORDER BY channel_room.rowid LIMIT ? OFFSET ?", flag, limit, offset);
	}
}
