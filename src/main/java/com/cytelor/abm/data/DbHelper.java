/*
 * Opens the app's SQLite database "abm.db" at version 1 and creates all of its tables the first
 * time the file is made. Data providers get the single shared helper through instance, which asks
 * the Application for it.
 */
package com.cytelor.abm.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytelor.abm.AbmApplication;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Each entry is a table name with its column list and is prefixed with CREATE TABLE. Only
	 * user, room, friend and group_chat_info have primary keys, so the other tables accept
	 * duplicate rows.
	 */
	private static final String[] TABLES = {
			"user (user_id INTEGER PRIMARY KEY, sex INTEGER, name TEXT, avatar TEXT, birthday TEXT, intro TEXT, signature TEXT, category_id INTEGER, status TEXT, school TEXT, favorite TEXT, job TEXT, haunt TEXT)",
			"room (room_id INTEGER PRIMARY KEY, in_num INTEGER, max_num INTEGER, act_status INTEGER, actor_id INTEGER, room_name TEXT, avatar TEXT, description TEXT, time INTEGER)",
			"channel_single (user_id INTEGER, flag INTEGER)",
			"channel_room (room_id INTEGER, flag INTEGER)",
			"star (user_id INTEGER, flag INTEGER)",
			"sutra (sutra_id INTEGER, name TEXT)",
			"room_history (room_id INTEGER, time INTEGER)",
			"blacklist (owner_id INTEGER, user_id INTEGER)",
			"friend (user_id INTEGER PRIMARY KEY)",
			"group_chat_info (room_id INTEGER PRIMARY KEY, master_id TEXT)",
			"chat (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, msg_type INTEGER, style INTEGER, direction INTEGER, user_id INTEGER, content_type INTEGER, play_time INTEGER, content TEXT, is_new INTEGER, time INTEGER, db_id INTEGER, chatlog_id INTEGER, friend_status INTEGER)" };

	public DbHelper(Context context) {
		// The null argument means the default cursor factory.
		super(context, "abm.db", null, 1);
	}

	/** The helper that the app holds. */
	public static DbHelper instance(Context context) {
		// The application context must be an AbmApplication, or this cast throws
		// ClassCastException.
		return ((AbmApplication) context.getApplicationContext()).getDbHelper();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file does not exist yet; adding an entry later does not
		// create that table in an existing database.
		for (String table : TABLES) {
			db.execSQL("CREATE TABLE " + table);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
