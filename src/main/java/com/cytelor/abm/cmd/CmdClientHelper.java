/*
 * Base for outgoing requests: a subclass reads the Intent's extras, builds a request message and
 * passes it to send(command, msg), which hands it to the PacketDigest singleton.
 */
package com.cytelor.abm.cmd;

import android.content.Context;
import android.content.Intent;

import com.putixingyuan.core.PacketDigest;

public abstract class CmdClientHelper {

	protected Context mContext;
	protected Intent intent;

	public CmdClientHelper(Context mContext, Intent intent) {
		this.mContext = mContext;
		this.intent = intent;
	}

	/**
	 * Builds the request from the intent's extras and sends it.
	 */
	public abstract void send();

	/** Sends a request to the server; returns 0 when it is sent. */
	public int send(int command, Object msg) {
		return PacketDigest.instance().send(command, msg);
	}
}
