/*
 * Non-cancelable dialog showing one text label, with its style and layout looked up by name; Tools
 * keeps a single instance of it at a time.
 */
package com.tz.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 网络请求时的等待框
 */
public class LoadingDialog extends Dialog {
	private TextView tv_loading;

	public LoadingDialog(Context context) {
		super(context, ResourceUtil.getStyleId(context, "tz_style_Dialog"));
		setCancelable(false);
		setContentView(ResourceUtil.getLayoutId(context, "tz_view_loading"));
		tv_loading = findViewById(ResourceUtil.getId(context, "tz_tv_loading"));
	}

	public void setLoadText(String text) {
		tv_loading.setText(text);
	}
}
