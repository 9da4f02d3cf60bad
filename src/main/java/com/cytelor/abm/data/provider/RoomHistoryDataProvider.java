/*
 * Adds a row with the room id and the current time in milliseconds on every call, so one room can
 * appear many times.
 */
package com.cytelor.abm.data.provider;

import android.content.Context;

public class RoomHistoryDataProvider extends DataProvider {

	public RoomHistoryDataProvider(Context context) {
		super(context);
	}

	public void insert(int roomId) {
		db.execSQL("INSERT INTO room_history (room_id, time) VALUES (?, ?)", new Object[] { roomId, System.currentTimeMillis() });
	}
}
