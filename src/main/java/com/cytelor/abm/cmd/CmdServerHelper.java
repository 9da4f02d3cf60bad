/*
 * Base for handlers of server responses: each subclass casts the held Message's payload to its own
 * response type and acts on it in receive.
 */
package com.cytelor.abm.cmd;

import android.content.Context;

import com.cytelor.abm.packet.Message;

public abstract class CmdServerHelper {

	protected Context mContext;
	protected Message message;

	public CmdServerHelper(Context mContext, Message message) {
		this.mContext = mContext;
		this.message = message;
	}

	public abstract void receive();
}
