/*
 * Maps room rows to RoomInfo and stores rooms by id.
 */
package com.cytelor.abm.data.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cytelor.abm.pojo.RoomInfo;

public class RoomDataProvider extends DataProvider {

	public RoomDataProvider(Context context) {
		super(context);
	}

	/**
	 * Reads only id, count, status and name; the other stored columns stay unset in the RoomInfo.
	 */
	static RoomInfo room(Cursor cursor) {
		RoomInfo roomInfo = new RoomInfo();
		roomInfo.setRoomId(number(cursor, "room_id"));
		roomInfo.setInNum(number(cursor, "in_num"));
		roomInfo.setActStatus((byte) number(cursor, "act_status"));
		roomInfo.setRoomName(text(cursor, "room_name"));
		return roomInfo;
	}

	public RoomInfo find(int roomId) {
		return find(RoomDataProvider::room, "SELECT * FROM room WHERE room_id = ?", roomId);
	}

	public void insertBaseInfo(int roomId, int inNum, int maxNum, byte actStatus, int actorId, String roomName,
			String avatar, String description, long time) {
		ContentValues values = new ContentValues();
		values.put("room_id", roomId);
		values.put("in_num", inNum);
		values.put("max_num", maxNum);
		values.put("act_status", actStatus);
		values.put("actor_id", actorId);
		values.put("room_name", roomName);
		values.put("avatar", avatar);
		values.put("description", description);
		values.put("time", time);
		// CONFLICT_REPLACE on the room_id primary key overwrites the whole existing row for that
		// room.
		db.insertWithOnConflict("room", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
