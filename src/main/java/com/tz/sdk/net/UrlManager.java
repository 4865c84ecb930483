package com.tz.sdk.net;

public class UrlManager {
	/** 0: 请求打包为 "data" 并解码回复; 1: 调试, 逐字段发送到 URLDebug */
	public static int isDebug = 0;
	public static String URLDebug = "http://sdk.vendor.example/debug";
}
