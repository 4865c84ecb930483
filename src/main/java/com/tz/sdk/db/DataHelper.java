/*
 * SQLite store of saved accounts in a single table keyed by account, each row with its stored pwd
 * string. save upserts a row, getAll lists account names for a picker, and getPwd fetches the pwd
 * of one row; each call gets its database through SQLiteOpenHelper.
 */
package com.tz.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已保存的账号 (密码为加密后的)
 */
public class DataHelper extends SQLiteOpenHelper {
	private static final String TABLE = "account";

	public DataHelper(Context context) {
		// Version 1 with an empty onUpgrade: raising this number would call onUpgrade and leave
		// the schema unchanged.
		super(context, "tz_sdk.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (account TEXT PRIMARY KEY, pwd TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void save(String account, String pwd) {
		ContentValues values = new ContentValues();
		values.put("account", account);
		values.put("pwd", pwd);
		// CONFLICT_REPLACE on the primary key makes saving an existing account overwrite its pwd
		// instead of failing, so saving "abc123" twice leaves one row.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values,
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** 每行一个 map, 键 "account"; 没有账号时为 null */
	public List<Map<String, String>> getAll() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "account" },
				null, null, null, null, null);
		while (c.moveToNext()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("account", c.getString(0));
			list.add(map);
		}
		c.close();
		// Callers must check for null here and not for an empty list.
		return list.isEmpty() ? null : list;
	}

	public String getPwd(String account) {
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "pwd" },
				"account = ?", new String[] { account }, null, null, null);
		// An unknown account yields null; at most one row can match because account is the primary
		// key.
		String pwd = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		return pwd;
	}
}
