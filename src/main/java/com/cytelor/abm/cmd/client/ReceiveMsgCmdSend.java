/*
 * Sends request 103 with the dbid and id extras, each defaulting to 0, then logs the request.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.ReceiveMsgReqMsg;
import com.cytelor.abm.util.LogUtil;

public class ReceiveMsgCmdSend extends CmdClientHelper {

	public ReceiveMsgCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		// Both values are read as long extras, so a value put into the intent as an int is not
		// found and becomes 0.
		ReceiveMsgReqMsg receiveMsgReqMsg = new ReceiveMsgReqMsg(intent.getLongExtra("dbid", 0), intent.getLongExtra("id", 0));
		super.send(103, receiveMsgReqMsg);
		LogUtil.v("103 sendMsg: " + receiveMsgReqMsg);
	}
}
