/*
 * Sends request 718 carrying the whole int array under the room_id extra, so several rooms go in
 * one request; the send status is not checked.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.RoomActStatusReqMsg;

public class RoomActStatusCmdSend extends CmdClientHelper {

	public RoomActStatusCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		super.send(718, new RoomActStatusReqMsg(intent.getIntArrayExtra("room_id")));
	}
}
