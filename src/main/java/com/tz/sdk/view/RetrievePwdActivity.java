/*
 * Untitled activity showing the retrieve-password layout, with its title taken from the name extra
 * and a back button that finishes it.
 */
package com.tz.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.tz.sdk.utils.ResourceUtil;

/**
 * 找回密码: 平台的账号服务不在此处, 只显示标题和返回
 */
public class RetrievePwdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getLayoutId(this, "tz_activity_retrievepwd_p"));
		((TextView) findViewById(ResourceUtil.getId(this, "tz_tv_title")))
				.setText(getIntent().getStringExtra("name"));
		// Reuses the shared back-button wiring, so the layout must contain a tz_btn_back view.
		BindPhoneFirstActivity.backOnClick(this);
	}
}
