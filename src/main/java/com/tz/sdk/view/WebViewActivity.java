/*
 * Untitled activity whose title comes from the name extra and whose WebView loads the url extra.
 * No WebView settings are changed, so platform defaults such as disabled JavaScript apply.
 */
package com.tz.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.tz.sdk.utils.ResourceUtil;

/**
 * 显示网页 (用户协议等): 标题取 "name", 加载 "url"
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getLayoutId(this, "tz_webview"));
		((TextView) findViewById(ResourceUtil.getId(this, "tz_tv_title")))
				.setText(getIntent().getStringExtra("name"));
		((WebView) findViewById(ResourceUtil.getId(this, "tz_wv")))
				.loadUrl(getIntent().getStringExtra("url"));
	}
}
