/*
 * Static helpers for time text, room ids and display names.
 */
package com.cytelor.abm.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;

public class CommonUtil {

	/** Only the time of day for today, the date too for any other day. */
	public static String getTimeFormatContainToday(long time) {
		// DateFormat.format accepts the boxed long as epoch milliseconds; the default locale and
		// time zone apply.
		return new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd HH:mm").format(time);
	}

	public static boolean isNotRoomId(int roomId) {
		// Zero and negative ids count as no room.
		return roomId < 1;
	}

	/** The name, or the user id where there is none. */
	public static String displayName(String name, int userId) {
		return StringUtils.isEmpty(name) ? String.valueOf(userId) : name;
	}
}
