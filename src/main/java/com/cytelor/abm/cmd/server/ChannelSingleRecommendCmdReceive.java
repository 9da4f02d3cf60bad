/*
 * Forwards a recommended channel user to listeners and stores nothing locally. The response's
 * category id, user id and avatar are copied into a Consts.Action.CHANNEL_SINGLE_RECOMMEND
 * broadcast.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChannelSingleRecommendRspMsg;
import com.cytelor.abm.util.Consts;

public class ChannelSingleRecommendCmdReceive extends CmdServerHelper {

	public ChannelSingleRecommendCmdReceive(Context mContext, Message message) {
		super(mContext, message);

	}

	@Override
	public void receive() {
		ChannelSingleRecommendRspMsg channelSingleRecommendRspMsg = (ChannelSingleRecommendRspMsg) message.getMessage();

		// Receivers read the avatar under the key avatar_url, not avatar.
		Intent intent = new Intent(Consts.Action.CHANNEL_SINGLE_RECOMMEND);
		intent.putExtra("category_id", channelSingleRecommendRspMsg.getCategoryId());
		intent.putExtra("user_id", channelSingleRecommendRspMsg.getUserId());
		intent.putExtra("avatar_url", channelSingleRecommendRspMsg.getAvatar());
		mContext.sendBroadcast(intent);
	}

}
