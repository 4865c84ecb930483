/*
 * Callback handing a request's reply to the caller as one String.
 */
package com.tz.sdk.listener;

public interface NetResultListener {
	void getResult(String result);
}
