/*
 * Single-method callback signalling that a logout has completed.
 */
package com.tz.sdk.listener;

public interface LogoutListener {
	void onLogoutSucess();
}
