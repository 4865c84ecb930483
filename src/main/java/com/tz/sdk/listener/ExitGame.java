/*
 * Callback that ExitDialog invokes after its confirm button has dismissed the dialog.
 */
package com.tz.sdk.listener;

public interface ExitGame {
	void exitGame();
}
