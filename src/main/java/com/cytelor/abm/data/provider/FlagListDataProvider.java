/*
 * Shared insert and delete for tables with an id column and a flag column, given by the subclass's
 * table and column names.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

abstract class FlagListDataProvider extends DataProvider {

	private final String table;
	private final String idColumn;

	FlagListDataProvider(Context context, String table, String idColumn) {
		super(context);
		this.table = table;
		this.idColumn = idColumn;
	}

	public void insert(int id, byte flag) {
		// Adds a row even if the same id and flag are already stored, since these tables have no
		// key.
		db.execSQL("INSERT INTO " + table + " (" + idColumn + ", flag) VALUES (?, ?)", new Object[] { id, flag });
	}

	/**
	 * Removes every entry with the given flag, for example a whole list before it is stored again.
	 */
	public void delete(byte flag) {
		db.execSQL("DELETE FROM " + table + " WHERE flag = ?", new Object[] { flag });
	}
}
