/*
 * Passes on a server reply to a join request as a ROOM_JOIN_RESULT broadcast carrying the status
 * and the room id.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.RoomJoinRspMsg;
import com.cytelor.abm.util.Consts;

public class RoomJoinCmdReceive extends CmdServerHelper {

	public RoomJoinCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public void receive() {
		// The Message must carry a RoomJoinRspMsg, or this cast throws ClassCastException.
		RoomJoinRspMsg roomJoinRspMsg = (RoomJoinRspMsg) message.getMessage();
		Intent intent = new Intent(Consts.Action.ROOM_JOIN_RESULT);
		intent.putExtra("status", roomJoinRspMsg.getStatus());
		intent.putExtra("room_id", roomJoinRspMsg.getRoomId());
		mContext.sendBroadcast(intent);
	}
}
