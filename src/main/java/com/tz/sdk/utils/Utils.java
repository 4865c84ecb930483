/*
 * Static helpers that pack requests and unpack replies, validate input, show toasts, store int
 * preferences and compute an MD5 of the installed package. They all use one private preferences
 * file, which SaveInfo also reaches through prefs.
 */
package com.tz.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.json.JSONObject;

public class Utils {
	private static final String PREFS = "tz_sdk_data";

	/**
	 * 打包请求: 参数的 JSON 再做 Base64, 作为表单字段 "data" 发送
	 */
	public static String getData(Map<String, Object> map) {
		// One entry {"protocol":1} serializes to that JSON text and is then encoded as
		// "eyJwcm90b2NvbCI6MX0=".
		String json = new JSONObject(map).toString();
		return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	/**
	 * 解开服务器回复的打包 (与 getData 相同), 无回复或解不开时为 null
	 */
	public static String decode(Context context, String result) {
		if (result == null) {
			return null;
		}
		try {
			// Malformed Base64 throws IllegalArgumentException, which is logged and mapped to
			// null, so callers see a missing reply and a bad reply the same way.
			return new String(Base64.decode(result, Base64.DEFAULT), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			Log.i("decode failed: " + result);
			return null;
		}
	}

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 字母、数字、下划线, 至少6位 */
	public static boolean CheckAccount(String account) {
		// \w matches only ASCII letters, digits and underscore, and the pattern has no upper
		// bound: "user_01" passes, while "abc12" (five characters) and "user-01" fail.
		return account.matches("\\w{6,}");
	}

	/** 6到16位字母、数字、下划线 */
	public static boolean CheckPwd(String pwd) {
		// The same character class capped at 16, so "abcdef" passes and a 17-character string
		// fails.
		return pwd.matches("\\w{6,16}");
	}

	public static int getData(Context context, String key) {
		// Missing keys read as 0.
		return prefs(context).getInt(key, 0);
	}

	public static void putData(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	/** 安装包文件的 md5 */
	public static String getMD5(Context context) {
		// Streams the package file in 8192-byte chunks so it is never held whole in memory; any
		// read or digest failure returns "".
		try (InputStream in = new FileInputStream(context.getPackageCodePath())) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
			return String.format("%032x", new BigInteger(1, digest.digest()));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
