/*
 * Flag lists of user ids kept in the star table, using only the shared insert and delete.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

public class StarDataProvider extends FlagListDataProvider {

	public StarDataProvider(Context context) {
		super(context, "star", "user_id");
	}
}
