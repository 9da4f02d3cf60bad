/*
 * Sets the friend status on every stored chat message with a given user.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

public class ChatDataProvider extends DataProvider {

	public ChatDataProvider(Context context) {
		super(context);
	}

	public void updateFriendStatus(int userId, int status) {
		db.execSQL("UPDATE chat SET friend_status = ? WHERE user_id = ?", new Object[] { status, userId });
	}
}
