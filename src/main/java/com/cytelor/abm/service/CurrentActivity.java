/*
 * Static record of one type and id pair; isCurrentActivity is true only when both equal the last
 * setCurrentActivity call, initially 0 and 0.
 */
package com.cytelor.abm.service;

public class CurrentActivity {

	private static int type;
	private static int id;

	public static void setCurrentActivity(int type, int id) {
		CurrentActivity.type = type;
		CurrentActivity.id = id;
	}

	public static boolean isCurrentActivity(int type, int id) {
		return CurrentActivity.type == type && CurrentActivity.id == id;
	}
}
