/*
 * Broadcast senders for the SERVICE request path and for network error notices.
 */
package com.cytelor.abm.util;

import android.content.Context;
import android.content.Intent;

public class ShareOperate {

	/** Asks the server for the info of a chat room. */
	public static void gcroomInfoSync(Context context, int roomId, short index, byte type) {
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 719);
		intent.putExtra("room_id", roomId);
		// Typed extras: index goes in as a short and type as a byte, so the reader must use
		// getShortExtra and getByteExtra or it gets the default value.
		intent.putExtra("index", index);
		intent.putExtra("type", type);
		context.sendBroadcast(intent);
	}

	/** Reports a failed send: status 1 is no connection, any other a send that failed. */
	public static void netError(Context context, int status, String title, String content) {
		context.sendBroadcast(new Intent(status == 1 ? Consts.Action.TCP_NET_ERROR : Consts.Action.TCP_SEND_FAIL));
	}
}
