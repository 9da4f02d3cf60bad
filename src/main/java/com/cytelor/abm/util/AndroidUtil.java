/*
 * A narrowing cast keeps the low eight bits, so 300 becomes 44.
 */
package com.cytelor.abm.util;

public class AndroidUtil {

	/** The stored sex as the server takes it. */
	public static byte getUserSex(int sex) {
		return (byte) sex;
	}
}
