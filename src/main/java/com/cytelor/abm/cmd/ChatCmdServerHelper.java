/*
 * Base for handlers of incoming chat messages that adds a blacklist check on the sender.
 */
package com.cytelor.abm.cmd;

import android.content.Context;

import com.cytelor.abm.data.provider.BlacklistDataProvider;
import com.cytelor.abm.packet.Message;

public abstract class ChatCmdServerHelper extends CmdServerHelper {

	public ChatCmdServerHelper(Context mContext, Message message) {
		super(mContext, message);
	}

	/** True for a sender in the signed-in user's blacklist. */
	protected boolean isNotReceiveChat(int userId, int type, String key) {
		// Looks only at userId, against the blacklist rows owned by the user PacketDigest reports
		// as signed in.
		return new BlacklistDataProvider(mContext).isBlackList(userId);
	}
}
