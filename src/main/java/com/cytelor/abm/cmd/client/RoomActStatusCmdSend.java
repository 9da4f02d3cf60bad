package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.RoomActStatusReqMsg;
import com.cytelor.abm.util.LogUtil;

/**
 * Asks for the live status of rooms.
 */
public class RoomActStatusCmdSend extends CmdClientHelper {

	public RoomActStatusCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		RoomActStatusReqMsg roomActStatusReqMsg = new RoomActStatusReqMsg(intent.getIntArrayExtra("room_id"));
		super.send(718, roomActStatusReqMsg);
		LogUtil.v("718 sendMsg: " + roomActStatusReqMsg.toString());
	}
}
