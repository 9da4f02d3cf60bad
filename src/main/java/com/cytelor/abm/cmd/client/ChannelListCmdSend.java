/*
 * Asks for one page of a channel list. Unlike the other senders, it takes the command number from
 * the intent's "command" extra, so the caller chooses which request goes out.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.ChannelListReqMsg;
import com.cytelor.abm.util.ShareOperate;

public class ChannelListCmdSend extends CmdClientHelper {

	public ChannelListCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
		// A missing extra yields command 0, which is sent as it is.
		int command = intent.getIntExtra("command", 0);
		ChannelListReqMsg channelListReqMsg = new ChannelListReqMsg(intent.getByteExtra("flag", (byte) 0),
				intent.getIntExtra("category_id", 0), intent.getLongExtra("start_id", 0));
		int status = super.send(command, channelListReqMsg);
		// Any non-zero status from send is reported through ShareOperate.netError with two empty
		// strings.
		if (status != 0) {
			ShareOperate.netError(mContext, status, "", "");
		}
	}
}
