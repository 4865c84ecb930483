/*
 * Gathers device, network, screen and manifest meta-data values as plain strings or ints. Missing
 * values come back as "" rather than null, and the telephony, wifi, IP and meta-data lookups also
 * catch their failures and return "". Telephony readings share one helper that takes a
 * TelephonyManager accessor, and the manifest ids share one meta-data reader.
 */
package com.tz.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.function.Function;

/**
 * 设备信息, 随每个请求上报. 系统不给的值 (无权限等) 为 ""
 */
public class TelephoneUtils {

	public static String getDeviceId(Context context) {
		// Passed as method references, so a SecurityException from a missing phone-state
		// permission is caught in telephony and becomes "".
		return telephony(context, TelephonyManager::getDeviceId);
	}

	public static String getIMEI(Context context) {
		return telephony(context, TelephonyManager::getImei);
	}

	public static String getIMSI(Context context) {
		return telephony(context, TelephonyManager::getSubscriberId);
	}

	public static String getNativePhoneNumber(Context context) {
		return telephony(context, TelephonyManager::getLine1Number);
	}

	public static String getMacAddress(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			// A null WifiManager or null connection info throws NullPointerException here, which
			// the catch turns into "".
			return text(wifi.getConnectionInfo().getMacAddress());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getNetWorkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null manager and no active network both give "" instead of throwing.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null ? "" : text(info.getTypeName());
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** true 为竖屏 */
	public static boolean getScreenOrient(Context context) {
		// Anything other than landscape, including ORIENTATION_UNDEFINED, counts as portrait.
		return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}

	public static String getMachineName() {
		return Build.MODEL;
	}

	public static String getPhoneIp() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getPackageid(Context context) {
		return metaData(context, "TZ_PACKAGEID");
	}

	public static String getGameId(Context context) {
		return metaData(context, "TZ_GAMEID");
	}

	public static String getChannelId(Context context) {
		return metaData(context, "TZ_CHANNELID");
	}

	public static String getAId(Context context) {
		return metaData(context, "TZ_AID");
	}

	public static String getPId(Context context) {
		return metaData(context, "TZ_PID");
	}

	private static String metaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle data = info.metaData;
			// The value is read with get and converted with String.valueOf because a numeric
			// manifest value arrives as an Integer, so 1001 becomes "1001"; a missing bundle or
			// key gives "".
			return data == null || data.get(key) == null ? "" : String.valueOf(data.get(key));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** A TelephonyManager value, "" when the platform refuses it (permission) or has none. */
	private static String telephony(Context context, Function<TelephonyManager, String> value) {
		try {
			// The cast and the accessor both run inside the try, so a null manager, a
			// SecurityException or an unsupported call all become "".
			return text(value.apply((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)));
		} catch (Exception e) {
			return "";
		}
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
