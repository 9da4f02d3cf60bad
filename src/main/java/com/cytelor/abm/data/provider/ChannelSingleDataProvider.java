/*
 * Holds user ids per channel flag, and lists a flag's users joined with their stored user rows.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

import com.cytelor.abm.pojo.UserInfo;

import java.util.List;

public class ChannelSingleDataProvider extends FlagListDataProvider {

	public ChannelSingleDataProvider(Context context) {
		super(context, "channel_single", "user_id");
	}

	public List<UserInfo> list(byte flag, int limit, int offset) {
		// Entries keep their insert order through rowid; the LEFT JOIN keeps a channel entry even
		// when its user has no stored row.
		return query(UserDataProvider::user, "SELECT * FROM channel_single LEFT JOIN user USING (user_id) WHERE flag = ?"
				+ " ORDER BY channel_single.rowid LIMIT ? OFFSET ?", flag, limit, offset);
	}
}
