/*
 * Reads and writes the app's settings and list sync state as long, int and boolean values in the
 * private preferences file "config". Every key that has never been written reads as its default:
 * 0, or false for booleans. The Sync class keeps two keys per list and flag: "<list><flag>_start"
 * holds the start id of the next page, and "<list><flag>_latest" holds the time of the last
 * refresh.
 */
package com.cytelor.abm.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and list sync state.
 */
public class Config {

	/**
	 * Opens the private preferences file "config".
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	/**
	 * 0 when the key has never been written.
	 */
	private static long getLong(Context context, String key) {
		return prefs(context).getLong(key, 0);
	}

	/**
	 * apply writes to memory at once and to disk in the background, so a read right after sees the
	 * new value.
	 */
	private static void putLong(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}

	/**
	 * Each of these nested classes stores one saved time under its own key; none of them takes
	 * part in Sync's refresh rules.
	 */
	public static class Anchor {
		public static long getTime(Context context) { return getLong(context, "anchor_time"); }
		public static void saveTime(Context context, long time) { putLong(context, "anchor_time", time); }
	}

	public static class Channel {
		public static long getTime(Context context) { return getLong(context, "channel_time"); }
		public static void saveTime(Context context, long time) { putLong(context, "channel_time", time); }
	}

	public static class Sutra {
		public static long getTime(Context context) { return getLong(context, "sutra_time"); }
		public static void saveTime(Context context, long time) { putLong(context, "sutra_time", time); }
	}

	/**
	 * Defaults to false when the setting has never been written.
	 */
	public static class NoticeMsg {
		/** True when message notifications are off. */
		public static boolean getNoticeMsg(Context context) { return prefs(context).getBoolean("notice_msg", false); }
	}

	/**
	 * Defaults to 0 when the setting has never been written.
	 */
	public static class Global {
		public static int getMessageRemind(Context context) { return prefs(context).getInt("message_remind", 0); }
	}

	/**
	 * Per list, the start id of the next page from the server and the time of the latest refresh. A start id of 0
	 * means the next page is the first one, which replaces the stored list.
	 */
	public static class Sync {

		/** How long a fetched list is kept before it is fetched anew. */
		private static final long INTERVAL = 30 * 60 * 1000;

		/**
		 * The flag is appended in decimal, so each flag has its own keys: flag 2 gives
		 * "anchor2_start" and "anchor2_latest", and flag -1 gives "anchor-1_start".
		 */
		public static void initAnchorConfig(Context context, byte flag) { init(context, "anchor" + flag); }
		public static boolean isAnchorRefresh(Context context, byte flag) { return isRefresh(context, "anchor" + flag); }
		public static void saveAnchorLatestTime(Context context, byte flag) { saveLatestTime(context, "anchor" + flag); }
		public static void saveAnchorStart(Context context, byte flag, long start) { putLong(context, "anchor" + flag + "_start", start); }
		public static long getAnchorStart(Context context, byte flag) { return getLong(context, "anchor" + flag + "_start"); }
		public static boolean refreshAnchorData(Context context, byte flag) { return refresh(context, "anchor" + flag); }

		public static void initRoomConfig(Context context, byte flag) { init(context, "room" + flag); }
		public static boolean isRoomRefresh(Context context, byte flag) { return isRefresh(context, "room" + flag); }
		public static void saveRoomLatestTime(Context context, byte flag) { saveLatestTime(context, "room" + flag); }
		public static void saveRoomStart(Context context, byte flag, long start) { putLong(context, "room" + flag + "_start", start); }
		public static long getRoomStart(Context context, byte flag) { return getLong(context, "room" + flag + "_start"); }
		public static boolean refreshRoomData(Context context, byte flag) { return refresh(context, "room" + flag); }

		public static boolean isStarRefresh(Context context, byte flag) { return isRefresh(context, "star" + flag); }
		public static void saveStarLatestTime(Context context, byte flag) { saveLatestTime(context, "star" + flag); }
		public static void saveStarStart(Context context, byte flag, long start) { putLong(context, "star" + flag + "_start", start); }

		public static boolean isBlackRefresh(Context context) { return isRefresh(context, "black"); }
		public static void saveBlackLatestTime(Context context) { saveLatestTime(context, "black"); }
		public static void saveBlackStart(Context context, long start) { putLong(context, "black_start", start); }

		public static void initSutraConfig(Context context) { init(context, "sutra"); }
		public static boolean isSutraRefresh(Context context) { return isRefresh(context, "sutra"); }
		public static void saveSutraLatestTime(Context context) { saveLatestTime(context, "sutra"); }
		public static void saveSutraStart(Context context, long start) { putLong(context, "sutra_start", start); }
		public static long getSutraStart(Context context) { return getLong(context, "sutra_start"); }
		public static boolean refreshSutraData(Context context) { return refresh(context, "sutra"); }

		/**
		 * Setting the start id to 0 makes the next page received replace the stored list.
		 */
		private static void init(Context context, String list) {
			putLong(context, list + "_start", 0);
		}

		/**
		 * True while the list is on its first page, that is, when its start id is 0 or was never
		 * written.
		 */
		private static boolean isRefresh(Context context, String list) {
			return getLong(context, list + "_start") == 0;
		}

		/**
		 * Records the current time as the list's last refresh; refresh measures INTERVAL from it.
		 */
		private static void saveLatestTime(Context context, String list) {
			putLong(context, list + "_latest", System.currentTimeMillis());
		}

		/** True, after the list is set back to its first page, when it was never fetched or is out of date. */
		private static boolean refresh(Context context, String list) {
			// Worked example with INTERVAL at 1,800,000 ms: a refresh 10 minutes ago returns false
			// and changes nothing; one 40 minutes ago, or none at all (latest 0), resets the start
			// id to 0 and returns true.
			long latest = getLong(context, list + "_latest");
			if (latest > 0 && System.currentTimeMillis() - latest < INTERVAL) {
				return false;
			}
			init(context, list);
			return true;
		}
	}
}
