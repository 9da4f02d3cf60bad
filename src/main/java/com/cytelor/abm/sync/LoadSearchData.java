/*
 * Static flags for type 0, 1 and 2; any other type, negative included, throws
 * ArrayIndexOutOfBoundsException.
 */
package com.cytelor.abm.sync;

public class LoadSearchData {

	private static final boolean[] searching = new boolean[3];

	public static void setSearching(byte type, boolean searching) {
		LoadSearchData.searching[type] = searching;
	}

	public static boolean isSearching(byte type) {
		return searching[type];
	}
}
