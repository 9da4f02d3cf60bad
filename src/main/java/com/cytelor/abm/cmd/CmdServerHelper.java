package com.cytelor.abm.cmd;

import android.content.Context;

import com.cytelor.abm.packet.Message;

/**
 * Base of the handlers of server messages.
 */
public abstract class CmdServerHelper {

	protected Context mContext;
	protected Message message;

	public CmdServerHelper(Context mContext, Message message) {
		this.mContext = mContext;
		this.message = message;
	}

	public abstract void receive();
}
