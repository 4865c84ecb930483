/*
 * Service that adds a floating icon as an overlay window when it is created and removes it when it
 * is destroyed. The icon view is kept in a static field so other code can reach it. Its startTimer
 * makes it opaque and fades it to half opacity three seconds later, and calling it again restarts
 * that countdown.
 */
package com.tz.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tz.sdk.utils.ResourceUtil;

/**
 * 登录后显示的悬浮窗
 */
public class FxService extends Service {
	public static FloatView mFloatLayout;
	private WindowManager windowManager;

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// TYPE_APPLICATION_OVERLAY requires the overlay permission, and FLAG_NOT_FOCUSABLE leaves
		// key input with the app underneath.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
		// Top-left gravity makes the x and y offsets count from the screen's top-left corner.
		params.gravity = Gravity.LEFT | Gravity.TOP;
		mFloatLayout = new FloatView(this);
		windowManager.addView(mFloatLayout, params);
		mFloatLayout.startTimer();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mFloatLayout != null) {
			windowManager.removeView(mFloatLayout);
			// Nulled so the static field does not keep the view of a destroyed service.
			mFloatLayout = null;
		}
	}

	/** 悬浮图标: 显示时不透明, 几秒后半透明 */
	public static class FloatView extends ImageView {
		private final Runnable fade = new Runnable() {
			@Override
			public void run() {
				setAlpha(0.5f);
			}
		};

		public FloatView(Context context) {
			super(context);
			setImageResource(ResourceUtil.getDrawableId(context, "tz_img_float"));
		}

		public void startTimer() {
			// Removing any pending fade first means only the latest call's 3000 ms delay takes
			// effect.
			removeCallbacks(fade);
			setAlpha(1f);
			postDelayed(fade, 3000);
		}
	}
}
