/*
 * Payment outcome callback that TanZiPayActivity uses to report paid and cancelled results.
 */
package com.tz.sdk.listener;

public interface PayListener {
	void onPaySuccess();
	void onPayCancel();
}
