/*
 * Lazily creates one BitmapUtils on the application context and hands the same instance to every
 * caller.
 */
package com.tz.sdk.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapHelp {
	private static BitmapUtils bitmapUtils;

	/** 全局共用一个 BitmapUtils */
	public static BitmapUtils getBitmapUtils(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context.getApplicationContext());
		}
		return bitmapUtils;
	}
}
