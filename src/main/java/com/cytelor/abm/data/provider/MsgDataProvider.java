/*
 * Counts new chat messages and lists all message contents.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

import java.util.List;

public class MsgDataProvider extends DataProvider {

	public MsgDataProvider(Context context) {
		super(context);
	}

	/** How many stored messages are still new. */
	public int newCount() {
		// COUNT(*) always yields one row, so find never returns null here and unboxing to int is
		// safe.
		return find(cursor -> cursor.getInt(0), "SELECT COUNT(*) FROM chat WHERE is_new = 1");
	}

	/** The content of every stored message, newest first. */
	public List<String> list() {
		return query(cursor -> text(cursor, "content"), "SELECT content FROM chat ORDER BY _id DESC");
	}
}
