/*
 * Stores the sutra list in received order and reads it back by page or by id.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;
import android.database.Cursor;

import com.cytelor.abm.pojo.SutraInfo;

import java.util.List;

public class SutraListDataProvider extends DataProvider {

	public SutraListDataProvider(Context context) {
		super(context);
	}

	private static SutraInfo sutra(Cursor cursor) {
		SutraInfo sutraInfo = new SutraInfo();
		sutraInfo.setSutraId(number(cursor, "sutra_id"));
		sutraInfo.setName(text(cursor, "name"));
		return sutraInfo;
	}

	public List<SutraInfo> list(int limit, int offset) {
		// Example: limit 20 and offset 40 return the third page of 20, in insert order.
		return query(SutraListDataProvider::sutra, "SELECT * FROM sutra ORDER BY rowid LIMIT ? OFFSET ?", limit, offset);
	}

	public SutraInfo find(int sutraId) {
		return find(SutraListDataProvider::sutra, "SELECT * FROM sutra WHERE sutra_id = ?", sutraId);
	}

	public void insert(int sutraId, String name) {
		// There is no key on the table, so the same id can be stored twice until delete clears it.
		db.execSQL("INSERT INTO sutra (sutra_id, name) VALUES (?, ?)", new Object[] { sutraId, name });
	}

	public void delete() {
		db.execSQL("DELETE FROM sutra");
	}
}
