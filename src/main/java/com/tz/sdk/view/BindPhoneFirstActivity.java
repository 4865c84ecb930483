/*
 * Activity that picks a portrait or landscape layout from the isPortriat extra, defaulting to
 * portrait, and wires its back button to finish. The static backOnClick is shared with
 * RetrievePwdActivity.
 */
package com.tz.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tz.sdk.utils.ResourceUtil;

/**
 * 绑定手机提示: 平台的账号服务不在此处, 按横竖屏显示提示和返回
 */
public class BindPhoneFirstActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		boolean isPortriat = getIntent().getBooleanExtra("isPortriat", true);
		setContentView(ResourceUtil.getLayoutId(this,
				isPortriat ? "tz_activity_bindphone_first_p" : "tz_activity_bindphone_first_l"));
		backOnClick(this);
	}

	static void backOnClick(final Activity activity) {
		activity.findViewById(ResourceUtil.getId(activity, "tz_btn_back")).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
	}
}
