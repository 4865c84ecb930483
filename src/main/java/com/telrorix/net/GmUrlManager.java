package com.telrorix.net;

/**
 * URL comes from system property "gm.url", otherwise HOST's value.
 */
public class GmUrlManager {
   public final static String HTTP = "http://";
   public final static String HOST = "http://sdk.vendor.example";
   public final static String URL=System.getProperty("gm.url", "http://sdk.vendor.example");
}
