/*
 * Full-screen, non-cancelable dialog inflated from the splash layout. The logo image is set only
 * when showLogo is true; otherwise the layout's own content shows.
 */
package com.tz.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tz.sdk.utils.ResourceUtil;

/**
 * 全屏闪屏, showLogo 为 false 时不显示 logo
 */
public class SplashDialog extends Dialog {

	public SplashDialog(Context context, boolean showLogo, int theme) {
		super(context, theme);
		setCancelable(false);
		setContentView(ResourceUtil.getLayoutId(context, "tz_dialog_splash"));
		if (showLogo) {
			((ImageView) findViewById(ResourceUtil.getId(context, "tz_iv_logo")))
					.setImageResource(ResourceUtil.getDrawableId(context, "tz_img_logo_p"));
		}
		// Stretches the window to full width and height, overriding the size a dialog gets by
		// default.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
