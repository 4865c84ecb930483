/*
 * Stand-in for xUtils 2's BitmapUtils (the library is on no registry here): only what the app calls.
 * Nothing in the app loads bitmaps through it; PauseOnScrollListener takes it.
 */
package com.lidroid.xutils;

import android.content.Context;

public class BitmapUtils {
	public BitmapUtils(Context context) {
	}
}
