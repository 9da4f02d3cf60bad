/*
 * Passes on a server reply about a room's live state as a ROOM_ACT_STATUS broadcast whose extras
 * carry the room id, the status and the count.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.RoomActStatusRspMsg;
import com.cytelor.abm.util.Consts;

public class RoomActStatusCmdReceive extends CmdServerHelper {

	public RoomActStatusCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public void receive() {
		// The Message must carry a RoomActStatusRspMsg, or this cast throws ClassCastException.
		RoomActStatusRspMsg roomActStatusRspMsg = (RoomActStatusRspMsg) message.getMessage();
		Intent intent = new Intent(Consts.Action.ROOM_ACT_STATUS);
		intent.putExtra("room_id", roomActStatusRspMsg.getRoomId());
		intent.putExtra("status", roomActStatusRspMsg.getStatus());
		intent.putExtra("num", roomActStatusRspMsg.getNum());
		mContext.sendBroadcast(intent);
	}
}
