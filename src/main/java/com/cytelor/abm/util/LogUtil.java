/*
 * Writes a verbose log line under the fixed tag abm.
 */
package com.cytelor.abm.util;

import android.util.Log;

public class LogUtil {

	public static void v(String msg) {
		Log.v("abm", msg);
	}
}
