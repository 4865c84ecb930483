/*
 * Login outcome callback: success carries the User, while failure and cancel carry nothing.
 */
package com.tz.sdk.listener;

import com.tz.sdk.bean.User;

public interface LoginListener {
	void onLoginSucess(User user);
	void onLoginFailed();
	void onLoginCancelled();
}
