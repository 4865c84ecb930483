/*
 * Static entry points that a game calls to start up, show a splash, log in, pay, exit and report
 * role events. Network requests are handed to GmAllAsyncTask as a parameter map carrying a
 * protocol code and loading flags. Login state lives in AppConfig: init resets the isFirst flag
 * and the current user, login reads and clears isFirst, and pay and submitData read the user. init
 * must therefore run before login, and pay or reporting only carry user data once AppConfig holds
 * a user. onPause and onResume show or hide the floating layout that FxService holds in a static
 * field.
 */
package com.tz.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telrorix.dialog.GmAutoLoginDialog;
import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.net.GmAllAsyncTask;
import com.tz.sdk.listener.ExitGame;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.LogoutListener;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.listener.PayListener;
import com.tz.sdk.service.FxService;
import com.tz.sdk.utils.Log;
import com.tz.sdk.utils.ResourceUtil;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.view.TanZiPayActivity;
import com.tz.sdk.widget.ExitDialog;
import com.tz.sdk.widget.SplashDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Manager {
	/**
	 * Values for the action argument of the four report methods; callers pass them explicitly,
	 * because createRole, enterGame, levelChange and exitGame forward whatever action they
	 * receive.
	 */
	public static final int CREATEROLE = 2;
	public static final int ENTERGAME = 3;
	public static final int LEVELCHANGE = 4;
	public static final int EXITGAME = 5;

	/**
	 * 
	 * @Description:初始化接口
	 * @param context
	 * @param logoutListener
	 *            注销监听
	 */
	public static void init(final Context context,
			LogoutListener logoutListener) {
		// Resetting isFirst makes the next login call show the auto-login dialog again when a
		// saved account exists.
		AppConfig.isFirst = true;
		// Clears any logged-in user so that pay is skipped and reports carry no userid until a
		// user is set again.
		AppConfig.setUser(null);//重置值
		// Request for protocol code 10000, sent without a loading indicator.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("protocol", 10000);
		params.put("isshowLoading", "false");
		params.put("msg", "");

		// The response is ignored, so init never reports success or failure to the caller.
		new GmAllAsyncTask(context, params, new NetResultListener() {
			@Override
			public void getResult(String result) {

			}

		}).execute();

	}

	/**
	 * 
	 * @Description:弹出退出游戏对话框
	 * @param context
	 * @param exitGame
	 *            退出监听 需要游戏实现该监听并且编写调用退出的相关逻辑
	 */
	public static void exitGame(final Context context, ExitGame exitGame) {
		ExitDialog.Builder builder = new ExitDialog.Builder(context, exitGame);
		builder.create().show();
	}

	/**
	 * 
	 * @Description:登录
	 * @param context
	 * @param loginListener
	 */
	public static void login(Context context, LoginListener loginListener) {
		// A null or empty value means no earlier account is saved, so the account login dialog is
		// shown.
		String info = SaveInfo.getInfo(context);// 获取上一次登录到游戏的用户
		if (info != null && !TextUtils.isEmpty(info)) {
			// 如果存在
			// 且第一次登录，弹出自动登录对话框
			if (AppConfig.isFirst) {
				// Auto-login appears only on the first login after init. Later calls in the same
				// session fall through to the account login dialog.
				GmAutoLoginDialog.Builder autobuilder = new GmAutoLoginDialog.Builder(
						context);
				autobuilder.loginListener = loginListener;
				autobuilder.setNegativeButton(loginListener);
				autobuilder.create().show();

				// Cleared after the dialog is shown, so a cancelled auto-login still leads to the
				// account dialog next time.
				AppConfig.isFirst = false;// 设为非第一次登录
			} else {
				// 弹出账号登录对话框
				GmLoginDialog.Builder builder = new GmLoginDialog.Builder(context);
				// The button only dismisses the dialog; the login result reaches the game through
				// loginListener.
				builder.setNegativeButton("账号登录",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}, loginListener);

				builder.create().show();
			}

		} else {
			// 弹出账号登录对话框
			GmLoginDialog.Builder builder = new GmLoginDialog.Builder(context);
			builder.setNegativeButton("账号登录",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}, loginListener);

			builder.create().show();
		}
	}

	/**
	 * 
	 * @Description:支付接口
	 * @param context
	 * @param payListener
	 */
	public static void pay(Context context, String orderid, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String productname,
			String productdesc, int ratio, String money, String ext,
			PayListener payListener) {
		// Keys here are the names TanZiPayActivity reads from the "map" extra, so renaming one
		// breaks that lookup.
		HashMap<String, Object> map = new HashMap<String, Object>();
		// With no logged-in user nothing happens: no activity starts and payListener is never
		// called.
		if (AppConfig.getUser() != null) {
			map.put("userId", AppConfig.getUser().getId());
			map.put("loginName", AppConfig.getUser().getLoginname());
			map.put("systemName", AppConfig.getUser().getSystemname());
			map.put("orderId", orderid);
			map.put("serverId", serverid);
			map.put("serverName", servername);
			map.put("roleId", roleid);
			map.put("roleName", rolename);
			map.put("level", level);
			map.put("partyname", partyname);
			map.put("vip", vip);
			map.put("productName", productname);
			map.put("productDes", productdesc);
			map.put("ratio",ratio);
			map.put("money", money);
			map.put("ext", ext);
			// The listener is stored statically because an Intent cannot carry it, so it must be
			// set before the activity starts.
			TanZiPayActivity.setPayLisener(payListener);
			Intent intent = new Intent(context, TanZiPayActivity.class);
			// Required when context is not an Activity; without it startActivity from an
			// application context throws.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// HashMap is Serializable, so the whole map travels as a single extra.
			intent.putExtra("map", map);
			context.startActivity(intent);
		}
	}

	/**
	 * 
	 * @Description:闪屏
	 * @param context
	 * @param showLogo
	 */
	public static void splash(final Context context, boolean showLogo) {
		// The dialog style is looked up by resource name at runtime through ResourceUtil.
		final SplashDialog dialog = new SplashDialog(context, showLogo,
				ResourceUtil.getStyleId(context, "tz_style_Dialog"));
		dialog.show();
		// The wait runs on a worker thread so splash returns at once and the UI thread is not
		// blocked.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// After 2000 ms the dialog is dismissed. If the thread is interrupted during
					// the sleep, dismiss is skipped and the splash stays open.
					Thread.sleep(2000);//闪图 2秒
					dialog.dismiss();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public static void onPause() {
		// mFloatLayout is null until FxService creates it, so both lifecycle hooks do nothing
		// before then.
		if (FxService.mFloatLayout != null) {
			// 隐藏悬浮窗
			FxService.mFloatLayout.setVisibility(View.INVISIBLE);
		}

	}

	public static void onResume() {

		if (FxService.mFloatLayout != null) {

			// 显示悬浮窗
			FxService.mFloatLayout.setVisibility(View.VISIBLE);
			// Restarts the layout's timer whenever it becomes visible again.
			FxService.mFloatLayout.startTimer();

		}
	}

	/***
	 * 创建角色上报
	 * @param context
	 * @param serverid
	 * @param servername
	 * @param roleid
	 * @param rolename
	 * @param level
	 * @param partyname
	 * @param vip
	 * @param gamemoney
	 * @param action
	 * @param roleCTime
	 * @param rolechangeTime
	 */
	public static void createRole(Context context, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String gamemoney, int action,
			String roleCTime, String rolechangeTime) {
		// This method and the three report methods below differ only in their log tag. The event
		// type sent to the server comes solely from the action argument.
		Log.i("createRole_submit");
		submitData(context, serverid, servername, roleid, rolename, level,
				partyname, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/**
	 * 进入游戏上报
	 * @param context
	 * @param serverid
	 * @param servername
	 * @param roleid
	 * @param rolename
	 * @param level
	 * @param partyname
	 * @param vip
	 * @param gamemoney
	 * @param action
	 * @param roleCTime
	 * @param rolechangeTime
	 */
	public static void enterGame(Context context, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String gamemoney, int action,
			String roleCTime, String rolechangeTime) {
		Log.i("enterGame_submit");
		submitData(context, serverid, servername, roleid, rolename, level,
				partyname, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/**
	 * 等级改变上报
	 * @param context
	 * @param serverid
	 * @param servername
	 * @param roleid
	 * @param rolename
	 * @param level
	 * @param partyname
	 * @param vip
	 * @param gamemoney
	 * @param action
	 * @param roleCTime
	 * @param rolechangeTime
	 */
	public static void levelChange(Context context, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String gamemoney, int action,
			String roleCTime, String rolechangeTime) {
		Log.i("levelChange_submit");
		submitData(context, serverid, servername, roleid, rolename, level,
				partyname, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	public static void exitGame(Context context, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String gamemoney, int action,
			String roleCTime, String rolechangeTime) {
		Log.i("exitGame_submit");
		submitData(context, serverid, servername, roleid, rolename, level,
				partyname, vip, gamemoney, action, roleCTime, rolechangeTime);
	}

	/***
	 * 游戏数据上报
	 * 
	 * @param context
	 * @param serverid
	 * @param servername
	 * @param roleid
	 * @param rolename
	 * @param level
	 * @param partyname
	 * @param vip
	 * @param gamemoney
	 * @param action
	 *            -- [创建角色2,进入游戏3,等级发生变化4,退出游戏5]
	 * @param roleCTime
	 *            角色创建时间
	 * @param rolechangeTime
	 *            等级变化时间
	 */
	private static void submitData(final Context context, String serverid,
			String servername, String roleid, String rolename, String level,
			String partyname, String vip, String gamemoney, int action,
			String roleCTime, String rolechangeTime) {
		// Report request for protocol code 10010; every argument is sent under its own key.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("protocol", 10010);
		params.put("isshowLoading", "false");
		params.put("msg", "正在获取验证码...");
		// 上报
		params.put("serverid", serverid);
		params.put("servername", servername);
		params.put("roleid", roleid);
		params.put("rolename", rolename);
		params.put("level", level);
		// userid is left out entirely while no user is logged in, so reports before login carry no
		// user.
		if (AppConfig.getUser() != null) {
			params.put("userid", AppConfig.getUser().getId());
		}
		params.put("roleCTime", roleCTime);
		params.put("rolechangeTime", rolechangeTime);
		params.put("action", action);
		params.put("vip", vip);
		params.put("gamemoney", gamemoney);
		params.put("partyname", partyname);

		// Runs when the request completes. A null or empty response is ignored without any
		// message.
		new GmAllAsyncTask(context, params, new NetResultListener() {
			@Override
			public void getResult(String result) {
				// 上报数据结果
				if (result != null && !TextUtils.isEmpty(result)) {

					try {
						JSONObject object = new JSONObject(result);
						// optInt returns 0 when "result" is missing, so a reply without that key
						// is treated like result 0 and shows its msg.
						int result_code = object.optInt("result");
						String msg = object.optString("msg");
						// Only code 0 shows the server's msg as a toast; any other code is silent.
						if (result_code == 0) {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT)
									.show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A response that is not valid JSON shows a generic toast instead of the
						// server message.
						Toast.makeText(context, "json数据异常", Toast.LENGTH_SHORT)
								.show();
					}
				}

			}
		}).execute();
	}
}
