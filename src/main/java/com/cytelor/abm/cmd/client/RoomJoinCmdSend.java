/*
 * Sends request 701 to join the room in the room_id extra and reports any non-zero send status
 * through ShareOperate.netError.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.RoomJoinReqMsg;
import com.cytelor.abm.util.ShareOperate;

public class RoomJoinCmdSend extends CmdClientHelper {

	public RoomJoinCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		RoomJoinReqMsg roomJoinReqMsg = new RoomJoinReqMsg(intent.getIntExtra("room_id", 0));
		// A missing extra yields room id 0, which is sent as it is.
		int status = super.send(701, roomJoinReqMsg);
		if (status != 0) {
			ShareOperate.netError(mContext, status, "", "");
		}
	}
}
