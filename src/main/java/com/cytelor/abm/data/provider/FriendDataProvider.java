/*
 * Stores friend user ids.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

public class FriendDataProvider extends DataProvider {

	public FriendDataProvider(Context context) {
		super(context);
	}

	public void insert(int userId) {
		// OR IGNORE makes adding a user that is already stored do nothing, because user_id is the
		// primary key.
		db.execSQL("INSERT OR IGNORE INTO friend (user_id) VALUES (?)", new Object[] { userId });
	}
}
