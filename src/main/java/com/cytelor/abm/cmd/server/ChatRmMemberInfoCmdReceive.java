/*
 * Refreshes the name and avatar of chat room members that are already stored locally, through
 * UserDataProvider.insertBaseInfoForRoom. Members with no stored record are skipped, so this
 * response never adds new users.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChatRmMemberInfoRspMsg;
import com.cytelor.abm.pojo.UserInfo;

public class ChatRmMemberInfoCmdReceive extends CmdServerHelper {

	 public ChatRmMemberInfoCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public void receive() {
		ChatRmMemberInfoRspMsg chatRmMemberInfoRspMsg = (ChatRmMemberInfoRspMsg) message.getMessage();
		UserDataProvider ud = new UserDataProvider(mContext);
		for(UserInfo userInfo: chatRmMemberInfoRspMsg.getRoomMemberList()){
			// When find returns null the member is not cached, so nothing is written for them.
			if(ud.find(userInfo.getUserId()) != null){
				ud.insertBaseInfoForRoom(userInfo.getUserId(), userInfo.getName(), userInfo.getAvatar());
			}
		}
	}
	
}
