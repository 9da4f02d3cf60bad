/*
 * Chat storage and notification text helpers backed by the app's DbHelper database.
 */
package com.cytelor.abm.util;

import android.content.ContentValues;
import android.content.Context;

import com.cytelor.abm.data.DbHelper;

public class MessageUtil {

	/** Stores a chat message; returns its row id, -1 when it is not stored. */
	public static long addChatData(Context context, int msgId, byte msgType, int style, byte direction, int userId,
			int contentType, int playTime, String content, byte isNew, long time, long dbId, long chatlogId,
			int friendStatus) {
		// Each key must name a column of the chat table, or the insert fails.
		ContentValues values = new ContentValues();
		values.put("msg_id", msgId);
		values.put("msg_type", msgType);
		values.put("style", style);
		values.put("direction", direction);
		values.put("user_id", userId);
		values.put("content_type", contentType);
		values.put("play_time", playTime);
		values.put("content", content);
		values.put("is_new", isNew);
		values.put("time", time);
		values.put("db_id", dbId);
		values.put("chatlog_id", chatlogId);
		values.put("friend_status", friendStatus);
		// Gets the writable database through DbHelper.instance on every call; null as the second
		// argument is enough because values is never empty.
		return DbHelper.instance(context).getWritableDatabase().insert("chat", null, values);
	}

	/** The text of a message as a notification shows it. */
	public static String getMsgContent(String content, int type, int style) {
		return content;
	}
}
