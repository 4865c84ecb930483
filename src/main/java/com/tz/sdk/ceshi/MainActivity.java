/*
 * Sample activity that exercises every Manager call through a row of buttons. onCreate runs init,
 * splash and login in that order; init must come first because it resets the auto-login flag that
 * login reads. A successful login reports role creation, game entry and a level change. The exit
 * dialog's callback sends the exit report and closes the activity. The report and pay calls use
 * fixed sample values plus millisecond timestamps.
 */
package com.tz.sdk.ceshi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.gmtools.R;
import com.tz.sdk.Manager;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.ExitGame;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.LogoutListener;
import com.tz.sdk.listener.PayListener;
import com.tz.sdk.utils.Log;
import com.tz.sdk.utils.Utils;

public class MainActivity extends Activity {
	/**
	 * Input fields read only by doset, which checks that each is filled and that the first four
	 * are integers.
	 */
	private EditText et_aid, et_pid, et_gameid, et_channelid, et_sbid;
	private TextView tv_md5;

	private Button btn_init, btn_sp, btn_login, btn_pay, btn_exit,
			btn_createRole, btn_into, btn_change, btn_exitSub;
	private Context context;
	/**
	 * Set from the login callback and kept for the life of the activity.
	 */
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		setContentView(R.layout.activity_main);

		// initView hides the buttons first; the next two lines hide the input panel and show the
		// buttons again, so the setup form is skipped.
		initView();
		setViews();
		findViewById(R.id.ll_input).setVisibility(View.GONE);// 隐藏输入框
		setButtonsVisibility(View.VISIBLE);

		// The order matters: init resets the user and the auto-login flag before login checks
		// them.
		doinit();//游戏开始操作先进行初始化操作
		dosp();//闪屏
		dologin();//进入登录
		// Shows the MD5 that Utils computes for this package.
		tv_md5.setText("APK包md5: " + Utils.getMD5(this));

	}

	/**
	 * Wires each button to the same do* method that onCreate or the login callback also calls.
	 */
	private void setViews() {

		btn_init.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doinit();
			}
		});
		btn_sp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dosp();
			}
		});
		btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dologin();
			}
		});
		btn_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dopay();
			}
		});
		btn_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				doexit();
			}

		});
		btn_createRole.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				docreateRole();

			}
		});
		btn_into.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dointo();
			}
		});
		btn_change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dochange();
			}
		});
		btn_exitSub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doexitSub();
			}
		});
	}

	private void initView() {
		et_aid = findViewById(R.id.et_appid);
		et_pid = findViewById(R.id.et_pid);
		et_gameid = findViewById(R.id.et_gameid);
		et_channelid = findViewById(R.id.et_channelid);
		et_sbid = findViewById(R.id.et_serverbaseid);
		tv_md5 = findViewById(R.id.tv_md5);

		btn_init = findViewById(R.id.btn_init);
		btn_sp = findViewById(R.id.btn_sp);
		btn_login = findViewById(R.id.btn_login);
		btn_pay = findViewById(R.id.btn_pay);
		btn_exit = findViewById(R.id.btn_exit);
		btn_createRole = findViewById(R.id.btn_createRole);
		btn_into = findViewById(R.id.btn_into);
		btn_change = findViewById(R.id.btn_change);
		btn_exitSub = findViewById(R.id.btn_exitSub);
		
		
		// Buttons start hidden, so only doset's success path would reveal them if the input panel
		// were shown.
		setButtonsVisibility(View.GONE);//一开始隐藏
	}

	/**
	 * View.VISIBLE is 0 and View.GONE is 8; the same value is applied to all nine buttons.
	 */
	private void setButtonsVisibility(int visibility) {//0是显示,8是隐藏
		btn_init.setVisibility(visibility);
		btn_sp.setVisibility(visibility);
		btn_login.setVisibility(visibility);
		btn_pay.setVisibility(visibility);
		btn_exit.setVisibility(visibility);
		btn_createRole.setVisibility(visibility);
		btn_into.setVisibility(visibility);
		btn_change.setVisibility(visibility);
		btn_exitSub.setVisibility(visibility);
	}

	/**
	 * 暂停和继续时调用SDK接口，控制悬浮窗的显示
	 */
	@Override
	protected void onPause() {
		// The floating layout is hidden before the activity itself pauses.
		Manager.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The floating layout is shown and its timer restarted only after the activity has
		// resumed.
		super.onResume();
		Manager.onResume();
	}

	private void dologin() {
		Manager.login(this, new LoginListener() {

			@Override
			public void onLoginFailed() {
			}

			@Override
			public void onLoginCancelled() {
			}

			@Override
			public void onLoginSucess(User user) {
				// Stores the user, then sends the three reports in the order create role, enter
				// game, level change.
				MainActivity.this.user = user;
				docreateRole();
				dointo();
				dochange();
			}
		});
	}

	private void doset() {
		String str_aid = et_aid.getText().toString().trim();
		String str_pid = et_pid.getText().toString().trim();
		String str_gameid = et_gameid.getText().toString().trim();
		String str_channelid = et_channelid.getText().toString().trim();
		String str_sbid = et_sbid.getText().toString().trim();

		// trim runs first, so fields holding only spaces count as empty.
		if (TextUtils.isEmpty(str_aid) || TextUtils.isEmpty(str_pid)
				|| TextUtils.isEmpty(str_gameid)
				|| TextUtils.isEmpty(str_channelid)
				|| TextUtils.isEmpty(str_sbid)) {
			Utils.toast(context, "参数为null");
			return;
		} else {


			// Parsed values are discarded; parsing only checks that the text is a valid int. The
			// server-base id is checked only for being non-empty.
			try {
				Integer.parseInt(str_aid);
				Integer.parseInt(str_pid);
				Integer.parseInt(str_gameid);
				Integer.parseInt(str_channelid);
			} catch (NumberFormatException e) {
				Utils.toast(context, "参数转化整形异常");
				return;
			}


			// Showing the buttons is the only effect of passing validation; no values are stored.
			Utils.toast(context, "设置参数成功,进行下一步");
			setButtonsVisibility(View.VISIBLE);
		}
	}

	private void doexitSub() {
		Log.i("doexitSub 游戏退出上报");
		Utils.toast(context, "游戏退出上报");
		// Sample exit report. Both time arguments are the current time in milliseconds, converted
		// to a string.
		Manager.exitGame(context, "3", "虞美人", "10033", "SDK测试", "16", "无",
				"12", "888元宝", Manager.EXITGAME, System.currentTimeMillis() + "",
				System.currentTimeMillis() + "");
	}

	private void dochange() {
		Utils.toast(context, "等级变化上报");
		Log.i("dochange 等级变化上报");
		Manager.levelChange(context, "3", "虞美人", "10033", "SDK测试", "16", "无",
				"12", "888元宝", Manager.LEVELCHANGE, System.currentTimeMillis() + "",
				System.currentTimeMillis() + "");
	}

	private void dointo() {
		Log.i("dointo 进入游戏上报");
		Utils.toast(context, "进入游戏上报");
		Manager.enterGame(context, "3", "虞美人", "10033", "SDK测试", "15", "无",
				"12", "888元宝", Manager.ENTERGAME, System.currentTimeMillis() + "",
				System.currentTimeMillis() + "");
	}

	private void docreateRole() {
		Utils.toast(context, "创建角色上报");
		Log.i("docreateRole 创建角色上报");
		// The creation report sends level "0" and zero currency; the later enter and level-change
		// reports send levels 15 and 16.
		Manager.createRole(context, "3", "虞美人", "10033", "SDK测试", "0", "无", "0",
				"0元宝", Manager.CREATEROLE, System.currentTimeMillis() + "",
				System.currentTimeMillis() + "");
	}

	private void doexit() {
		Log.i("doexit 游戏退出");
		Manager.exitGame(this, new ExitGame() {

			@Override
			public void exitGame() {
				// Sends the exit report before finishing, so the report starts while the activity
				// still exists.
				doexitSub();
				finish();
			}
		});
	}

	private void dopay() {
		Log.i("dopay 拉起支付");
		// The current time in milliseconds serves as a unique order id. The ratio is 0 and the
		// amount is "0.01".
		Manager.pay(this, System.currentTimeMillis() + "", "3", "瘦西湖", "10033",
				"SDK测试", "15", "工会名称", "12", "60元宝", "60元宝送30元宝", 0,
				"0.01", "扩展参数", new PayListener() {

					@Override
					public void onPaySuccess() {
					}

					@Override
					public void onPayCancel() {
					}
				});
	}

	private void dosp() {
		Log.i("dosp 闪屏");
		Manager.splash(this, true);
	}

	private void doinit() {
		Log.i("doinit 初始化");
		// The logout callback only shows a toast; the activity keeps its stored user.
		Manager.init(this, new LogoutListener() {

			@Override
			public void onLogoutSucess() {
				Utils.toast(context, "注销成功,回到游戏登录页面");
			}
		});
	}

}
