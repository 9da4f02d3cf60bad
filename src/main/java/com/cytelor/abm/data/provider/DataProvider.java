/*
 * Base for all table access: it holds the shared writable database and runs raw SQL queries,
 * turning each row into an item with a mapping function that callers pass in.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cytelor.abm.data.DbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

abstract class DataProvider {

	/**
	 * Comes from the one shared helper, so every provider uses the same database connection.
	 */
	protected final SQLiteDatabase db;

	DataProvider(Context context) {
		db = DbHelper.instance(context).getWritableDatabase();
	}

	/** The rows of a query, each made into an item. */
	<T> List<T> query(Function<Cursor, T> item, String sql, Object... args) {
		// Every argument is bound as its String.valueOf text; for example a byte flag of 1 is
		// bound as "1".
		String[] params = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			params[i] = String.valueOf(args[i]);
		}
		List<T> list = new ArrayList<T>();
		// try-with-resources closes the cursor even when the mapping function throws.
		try (Cursor cursor = db.rawQuery(sql, params)) {
			while (cursor.moveToNext()) {
				list.add(item.apply(cursor));
			}
		}
		return list;
	}

	/** The first row of a query as an item, null when there is none. */
	<T> T find(Function<Cursor, T> item, String sql, Object... args) {
		// Reads every row of the query, then keeps only the first.
		List<T> list = query(item, sql, args);
		return list.isEmpty() ? null : list.get(0);
	}

	static String text(Cursor cursor, String column) {
		// Throws IllegalArgumentException when the query did not select the named column.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	static int number(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}
}
