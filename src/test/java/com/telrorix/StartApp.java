package com.telrorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (see README): opens the launcher, or the activity named by -Dscreen, under
 * Robolectric against the stand-in server, and prints what the screen shows.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		String screen = System.getProperty("screen", "com.telrorix.view.LoginActivity");
		Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class))
				.setup().get();
		// The paused main looper is advanced in 50 ms steps for three seconds of wall time. The
		// sleep between steps gives other threads real time to finish and post their results back.
		long settle = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < settle) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		System.out.print("== platform stand-in answered protocols:");
		// Protocol numbers print in the order received; a request without one prints 0, the optInt
		// default.
		for (org.json.JSONObject request : server.requests) {
			System.out.print(" " + request.optInt("protocol"));
		}
		System.out.println();
		System.out.println("== screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView(), "  ");
		// The shown-dialogs list may still hold dialogs that were since dismissed, so only those
		// still showing are printed.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("== dialog: " + dialog.getClass().getName());
				print(dialog.getWindow().getDecorView(), "  ");
			}
		}
		System.out.println("== toasts:");
		for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
			// The toast's text is read from its shadow's text field by reflection.
			System.out.println("  " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
		}
	}

	private static void print(View view, String indent) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// Empty text falls back to the hint, so an unfilled field still shows its prompt; a
			// view with neither prints nothing.
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) {
				System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + shown);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Children keep the same indent, so the output is a flat list in layout order
				// rather than an indented tree.
				print(group.getChildAt(i), indent);
			}
		}
	}
}
