/*
 * Pay screen that reads the order map from the map extra, shows its product, money and roleName,
 * and hands the map to PayChannel.pay when the pay button is pressed. The outcome goes to a static
 * PayListener registered beforehand with setPayLisener, and the screen then finishes; pressing
 * back reports a cancel.
 */
package com.tz.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tz.sdk.listener.PayListener;
import com.tz.sdk.utils.ResourceUtil;
import com.tz.sdk.utils.Utils;

import java.util.Map;

import stub.PayChannel;

/**
 * 支付界面: 显示订单, 交给支付渠道
 */
public class TanZiPayActivity extends Activity {
	/**
	 * Static so the caller can register it before the activity exists; it must be set before any
	 * pay click or back press.
	 */
	private static PayListener payListener;
	private Map<String, Object> order;

	public static void setPayLisener(PayListener listener) {
		payListener = listener;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getLayoutId(this, "tz_activity_pay"));
		order = (Map<String, Object>) getIntent().getSerializableExtra("map");
		setText("tz_tv_product", "商品: " + order.get("productName"));
		// Money is shown as given with the yuan suffix, so a money value of 6 displays as 金额: 6元.
		setText("tz_tv_money", "金额: " + order.get("money") + "元");
		setText("tz_tv_role", "角色: " + order.get("roleName"));
		findViewById(ResourceUtil.getId(this, "tz_btn_pay")).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// true reports success, while false shows a toast and reports cancel, so
						// each click gives exactly one callback before finish.
						if (PayChannel.pay(order)) {
							payListener.onPaySuccess();
						} else {
							Utils.toast(TanZiPayActivity.this, "支付未完成");
							payListener.onPayCancel();
						}
						finish();
					}
				});
	}

	@Override
	public void onBackPressed() {
		// Cancel is reported before the default handling finishes the activity.
		payListener.onPayCancel();
		super.onBackPressed();
	}

	private void setText(String id, String text) {
		((TextView) findViewById(ResourceUtil.getId(this, id))).setText(text);
	}
}
