/*
 * Holds one mutable, process-wide static string meant for an order id.
 */
package com.telrorix.utils;

public class Constant {
	 public static String GM_ORDER_ID="";
}
