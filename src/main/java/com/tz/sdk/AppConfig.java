/*
 * Process-wide static login state: the current User, which stays null until setUser is called,
 * plus the isFirst flag.
 */
package com.tz.sdk;

import com.tz.sdk.bean.User;

/**
 * 进程内共享的登录状态
 */
public class AppConfig {
	/** 启动后的第一次登录提供自动登录 */
	public static boolean isFirst = true;
	private static User user;

	public static void setUser(User user) {
		AppConfig.user = user;
	}

	public static User getUser() {
		return user;
	}
}
