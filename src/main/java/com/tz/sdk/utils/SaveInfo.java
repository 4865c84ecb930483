/*
 * Keeps the last login as a single preference string, and writes each saved account through a
 * short-lived DataHelper after CyptoUtils encryption.
 */
package com.tz.sdk.utils;

import android.content.Context;

import com.tz.sdk.db.DataHelper;

/**
 * 上一次登录的账号, 以及已保存账号的列表
 */
public class SaveInfo {
	private static final String KEY_INFO = "info";

	/** "账号,密码", 没有时为 null */
	public static String getInfo(Context context) {
		return Utils.prefs(context).getString(KEY_INFO, null);
	}

	public static void saveInfo(Context context, String info) {
		Utils.prefs(context).edit().putString(KEY_INFO, info).apply();
	}

	/** 账号存入已保存账号表, 密码加密保存 */
	public static void saveData(Context context, String account, String pwd) {
		DataHelper dh = new DataHelper(context);
		dh.save(account, CyptoUtils.encrypt(pwd));
		// Closing right after the write releases the database on every save.
		dh.close();
	}
}
