/*
 * Shows a top-aligned, non-cancelable dialog that logs in again with the account saved on the
 * device. Builder.create reads the saved "name,password" pair, sends a protocol 10003 login
 * through GmAllAsyncTask and returns the dialog. On success, a Handler countdown delays completion
 * by a few seconds. During that delay the change button can switch to the normal login. After it,
 * the response data becomes the current User, the listener is told, a service starts and a
 * phone-binding screen may open.
 */
package com.telrorix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telrorix.net.GmAllAsyncTask;
import com.telrorix.utils.GmManager;
import com.tz.sdk.AppConfig;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.service.FxService;
import com.tz.sdk.utils.Log;
import com.tz.sdk.utils.LoadingDialog;
import com.tz.sdk.utils.ResourceUtil;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.utils.TelephoneUtils;
import com.tz.sdk.utils.Utils;
import com.tz.sdk.view.BindPhoneFirstActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GmAutoLoginDialog extends Dialog {

	/**
	 * The context is cast to Activity here, so this constructor needs an Activity context.
	 */
	public GmAutoLoginDialog(Context context) {
		super(context, android.R.style.Theme);
		setOwnerActivity((Activity) context);
	}

	public GmAutoLoginDialog(Context context, int theme) {
		super(context, theme);
	}
	/**
	 * The window is widened to full width after super.show() has attached it.
	 */
	@Override
	public void show() {
		super.show();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}
	/**
	 * Fields are shared between create, the network callback and the countdown handler: the
	 * callback stores datas and starts the countdown, and the handler later reads datas and
	 * dialog.
	 */
	public static class Builder {
		Context context;
		ProgressBar progressBar;
		private TextView tv_loading_message;
		String username;
		String psw;
		public LoginListener loginListener;
		GmAutoLoginDialog dialog;
		Button btn_change;
		/**
		 * Seconds left in the countdown, reset to 2 before each countdown starts.
		 */
		public int time=2;
		/**
		 * Each message either decrements and reposts after 1000 ms, or finishes at zero. Starting
		 * from time=2, the ticks at 1 s and 2 s drop it to 1 and 0, and the tick at 3 s completes
		 * the login.
		 */
		public Handler handlerText = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(time>0){
					time--;
					handlerText.sendEmptyMessageDelayed(1, 1000);
				}else{
					// If the change button has already dismissed the dialog, the countdown ends
					// here and nothing more happens.
					if(dialog!=null&&dialog.isShowing()){
					progressBar.setVisibility(View.GONE);
					btn_change.setVisibility(View.GONE);
					User user = parseUser(datas);
					Toast.makeText(context, "登录成功",Toast.LENGTH_SHORT).show();
					AppConfig.setUser(user);
					dialog.dismiss();
					loginListener.onLoginSucess(user);
					context.startService(new Intent(context, FxService.class));
					// 绑定手机
					if (TextUtils.isEmpty(user.getPhone())) {
						// The stored login count decides the phone-binding prompt: it opens when
						// the count is a multiple of 5. For example, counts 0, 5 and 10 prompt
						// while 1 to 4 do not, and the count is then stored one higher.
						int times = Utils.getData(context, "loginTimes");
						Log.i("times = "+times);
						if (times%5==0) {
							Log.i("times%5 = "+times%5);
							Intent intent = new Intent(context, BindPhoneFirstActivity.class);
							boolean isPortriat = TelephoneUtils.getScreenOrient(context);//判断横竖屏
							intent.putExtra("isPortriat", isPortriat);
							context.startActivity(intent);
						}
						times ++;
						Utils.putData(context, "loginTimes", times);
					}
				}
				}
			};
		};
		/**
		 * Raw "datas" string from the login response, parsed into a User when the countdown
		 * finishes.
		 */
		String datas;
		public LoadingDialog progressDialog;

		public Builder(Context context) {
			this.context = context;
		}
		public User user;

		
		public Builder setNegativeButton(LoginListener listener) {
			this.loginListener = listener;
			return this;
		}

		/**
		 * Builds the dialog and starts the network login at once, so the request is already
		 * running when the caller shows the dialog.
		 */
		public GmAutoLoginDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
		      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialog = new GmAutoLoginDialog(context, ResourceUtil.getStyleId(context,"tz_style_Dialog"));
		    // Back and outside touches cannot close the dialog; only a response, a JSON error or
		    // the change button dismisses it.
		    dialog.setCancelable(false);
		    
			View layout = inflater.inflate(ResourceUtil.getLayoutId(context,"tz_dialog_autologin"), null);
			
			progressBar = layout.findViewById(ResourceUtil.getId(context,"tz_pb"));
			tv_loading_message = layout.findViewById(ResourceUtil.getId(context,"tz_tv_loading_message"));
			btn_change = layout.findViewById(ResourceUtil.getId(context,"tz_btn_change"));
		    progressBar.setVisibility(View.VISIBLE);
			// Closes this dialog and hands over to GmManager.gmLogin with the same listener.
			btn_change.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					GmManager.gmLogin(context, loginListener);
					
				}
			});
			// 获取账户
			String info = SaveInfo.getInfo(context);
			// Saved info is expected as "name,password". With no saved info, username and psw stay
			// null and are sent as null values.
			if (info != null && !TextUtils.isEmpty(info)) {
				String[] split = info.split(",");
				username = split[0];
				tv_loading_message.setText(username+",正在登录中...");
				psw = split[1];
			}
			Window dialogWindow = dialog.getWindow();
			// 设置显示位置
			dialogWindow.setGravity(Gravity.TOP);
			
			
			dialog.setContentView(layout);

			// The request body: protocol 10003 with the saved credentials, and "isshowLoading" set
			// to "false", since this dialog shows its own progress.
			Map<String, Object> loginMap = new HashMap<String, Object>();
			loginMap.put("protocol", 10003);
			loginMap.put("loginname", username);

			loginMap.put("password", psw);

			loginMap.put("isshowLoading", "false");
			loginMap.put("msg", "正在登录中...");
			loginMap.put("versiontype", "GM");
			
			new GmAllAsyncTask(context, loginMap, new NetResultListener() {
				
				@Override
				public void getResult(String result) {
					// A null or empty response reports failure and closes the dialog.
					if (result == null || TextUtils.isEmpty(result)) {
						loginListener.onLoginFailed();
						dialog.dismiss();
					} else {
						
						try {
							JSONObject jsonObject = new JSONObject(result);
							int resultcode = jsonObject.optInt("result");
							datas = jsonObject.optString("datas");
							String msg = jsonObject.optString("msg");
							/*
							 * 返回状态成功
							 */
							if (1 == resultcode) {
								// Result code 1 starts the countdown and saves the credentials
								// again, in the same comma-joined form that create reads.
								time=2;
								handlerText.sendEmptyMessageDelayed(1, 1000);
								SaveInfo.saveData(context, username, psw);
									SaveInfo.saveInfo(context, username+","+psw);
							} else if (resultcode == 0) {
								// Result code 0 reports failure and shows the server msg. Any
								// other code leaves the dialog open with no callback.
								loginListener.onLoginFailed();
								dialog.dismiss();
								Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							// A response that cannot be parsed as JSON closes the dialog without
							// calling the listener.
							e.printStackTrace();
							dialog.dismiss();
							Toast.makeText(context, "json数据异常",Toast.LENGTH_SHORT).show();
						}
					}
				}
			}).execute();
			

			return dialog;
		}
		/**
		 * Copies fields from the datas JSON into a new User. On a JSONException it returns the
		 * User with whatever fields were set before the failure.
		 */
		final User parseUser(String json) {
			User user = new User();
			try {
				JSONObject jobj = new JSONObject(json);
				user.setLoginname(jobj.optString("loginname"));
				user.setSessionid(jobj.optString("sessionid"));
				user.setSystemname(jobj.optString("systemname"));
				user.setId(Integer.parseInt(jobj.optString("id")));
				user.setPhone(jobj.optString("pnumber")); 
				user.setExt(jobj.optString("ext"));							
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return user;
		}
	}

}
