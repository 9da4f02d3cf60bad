/*
 * Sends request 719 for a room, built from the room_id, index and type extras, each defaulting to
 * 0, then logs the request.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.GcroomInfoSyncReqMsg;
import com.cytelor.abm.util.LogUtil;

public class GcroomInfoSyncCmdSend extends CmdClientHelper {

	public GcroomInfoSyncCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		GcroomInfoSyncReqMsg gcroomInfoSyncReqMsg = new GcroomInfoSyncReqMsg(intent.getIntExtra("room_id", 0),
				intent.getShortExtra("index", (short) 0), intent.getByteExtra("type", (byte) 0));
		// The status from send is not checked, so the log line is written whether or not the
		// request went out.
		super.send(719, gcroomInfoSyncReqMsg);
		LogUtil.v("719 sendMsg: " + gcroomInfoSyncReqMsg);
	}
}
