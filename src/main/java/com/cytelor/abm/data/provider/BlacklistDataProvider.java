/*
 * Reads and writes blacklist rows, each pairing an owner with a blocked user.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

import com.putixingyuan.core.PacketDigest;

public class BlacklistDataProvider extends DataProvider {

	public BlacklistDataProvider(Context context) {
		super(context);
	}

	/** Deletes the blacklist of a user. */
	public void delete(int userId) {
		db.execSQL("DELETE FROM blacklist WHERE owner_id = ?", new Object[] { userId });
	}

	/** Adds a user to the signed-in user's blacklist. */
	public void addBlackList(int userId) {
		// The owner is always the user PacketDigest reports as signed in at the time of the call.
		db.execSQL("INSERT INTO blacklist (owner_id, user_id) VALUES (?, ?)", new Object[] { PacketDigest.instance().getUserId(), userId });
	}

	/** Whether a user is in the signed-in user's blacklist. */
	public boolean isBlackList(int userId) {
		// Maps any matching row to true, so find's result is null only when no such row exists.
		return find(cursor -> true, "SELECT 1 FROM blacklist WHERE owner_id = ? AND user_id = ?", PacketDigest.instance().getUserId(), userId) != null;
	}
}
