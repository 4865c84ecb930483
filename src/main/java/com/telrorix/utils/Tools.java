/*
 * Static helpers for a lowercase hex MD5 of a string, the app's versionName, writing bytes under
 * external storage, and one shared loading dialog that each showDialog call replaces.
 */
package com.telrorix.utils;

import android.content.Context;
import android.os.Environment;

import com.tz.sdk.utils.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tools {
	/**
	 * Holds at most one dialog across all callers, because showDialog always closes the previous
	 * one before creating the next.
	 */
	private static LoadingDialog dialog;

	/** 小写十六进制 md5 */
	public static String stringMD5(String input) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					input.getBytes(StandardCharsets.UTF_8));
			// BigInteger drops leading zero bytes, and %032x pads them back, so the result is
			// always 32 characters; a digest starting 0x0a still begins with "0a".
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 应用的 versionName */
	public static String getversion(Context context) throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	/** 写到外部存储的 dir/fileName */
	public static void writetosdcard(Context context, String dir, String fileName, byte[] bytes)
			throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		// The mkdirs result is ignored, so a folder that cannot be created only surfaces when the
		// FileOutputStream below throws.
		folder.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(folder, fileName));
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
	}

	public static void showDialog(Context context, String msg) {
		closeDialog();
		dialog = new LoadingDialog(context);
		dialog.setLoadText(msg);
		dialog.show();
	}

	public static void closeDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// The field is cleared even when the dialog was not showing, so the next showDialog always
		// starts from a new instance.
		dialog = null;
	}
}
