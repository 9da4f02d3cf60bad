package com.cytelor.abm.sync;

/**
 * Whether a user search of type 1 or 2 is running.
 */
public class LoadSearchData {

	private static final boolean[] searching = new boolean[3];

	public static void setSearching(byte type, boolean searching) {
		LoadSearchData.searching[type] = searching;
	}

	public static boolean isSearching(byte type) {
		return searching[type];
	}
}
