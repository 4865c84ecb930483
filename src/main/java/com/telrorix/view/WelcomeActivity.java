/*
 * Shows the welcome layout, then calls Tools.getversion with this activity and only prints any
 * exception it throws, so the screen still opens.
 */
package com.telrorix.view;

import android.app.Activity;
import android.os.Bundle;

import com.example.gmtools.R;
import com.telrorix.utils.Tools;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载界面布局
		setContentView(R.layout.my_acticity_welcome);
		// 获取软件版本
		try {
			Tools.getversion(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
