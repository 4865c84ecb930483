/*
 * An Activity that shows my_activity_main and initializes the SDK Manager with a logout listener
 * that only shows a "not available" toast. It forwards pause and resume to Manager, calling
 * Manager before super on pause and after super on resume.
 */
package com.telrorix.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.example.gmtools.R;
import com.tz.sdk.Manager;
import com.tz.sdk.listener.LogoutListener;
import com.tz.sdk.utils.Utils;

public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_activity_main);
		doinit();
	}

	
	private void doinit() {
		Manager.init(this, new LogoutListener() {

			@Override
			public void onLogoutSucess() {
				Utils.toast(BaseActivity.this, "暂无该功能");
			}

		});
	}

	@Override
	protected void onPause() {
		Manager.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Manager.onResume();
	}

}
