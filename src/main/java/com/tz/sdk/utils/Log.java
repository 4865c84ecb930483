/*
 * Writes info-level messages under one fixed tag.
 */
package com.tz.sdk.utils;

public class Log {
	private static final String TAG = "TZSDK";

	public static void i(String msg) {
		android.util.Log.i(TAG, msg);
	}
}
