/*
 * Builds a non-cancelable login dialog whose Builder inflates the layout, wires its controls and
 * checks and submits the entered credentials. A login click runs through checks on the agreement
 * box and the input format, then sends a request through GmAllAsyncTask and handles the JSON reply
 * in a callback that stores the user, saves the credentials and reports to both listeners. The
 * Builder fields are shared by create(), the click callbacks and the spinner helpers.
 * setNegativeButton must be called before create(), because the login button is only wired when
 * its text and click listener are set at that moment.
 */
package com.telrorix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telrorix.net.GmAllAsyncTask;
import com.tz.sdk.AppConfig;
import com.tz.sdk.Adapter.AbstractSpinerAdapter;
import com.tz.sdk.bean.User;
import com.tz.sdk.db.DataHelper;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.NetResultListener;
import com.tz.sdk.service.FxService;
import com.tz.sdk.utils.CyptoUtils;
import com.tz.sdk.utils.Log;
import com.tz.sdk.utils.ResourceUtil;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.utils.TelephoneUtils;
import com.tz.sdk.utils.Utils;
import com.tz.sdk.view.BindPhoneFirstActivity;
import com.tz.sdk.view.RetrievePwdActivity;
import com.tz.sdk.view.WebViewActivity;
import com.tz.sdk.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GmLoginDialog extends Dialog {

	/**
	 * Casts the context to Activity, so passing any other Context type throws ClassCastException.
	 */
	public GmLoginDialog(Context context) {
		super(context, android.R.style.Theme);
		setOwnerActivity((Activity) context); 
	}

	/**
	 * Used by Builder.create() with a style id looked up by resource name.
	 */
	public GmLoginDialog(Context context, int theme) {
		super(context, theme);
		
	}

	public static class Builder {
		String account;
		CheckBox cb_select;
		EditText et_account; //输入账号
		EditText et_pwd; //输入的密码
		/**
		 * Filled by showSpinWindow from DataHelper.getAll(); nameList holds each row's "account"
		 * value in the same order, so a popup position indexes both lists.
		 */
		private  List<Map<String, String>> list ;
		LoginListener loginListener;
		private SpinerPopWindow mSpinerPopWindow;
		DialogInterface.OnClickListener negativeButtonClickListener;
		private String negativeButtonText;
		String pwd;
		public User user;
		private List<String> nameList = new ArrayList<String>();
		Context context;
		
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Sets the login button text, its click listener and the login result listener.
		 */
		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener,LoginListener loginListener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			this.loginListener = loginListener;
			return this;
		}

		public GmLoginDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final GmLoginDialog dialog = new GmLoginDialog(context,
					ResourceUtil.getStyleId(context,"tz_style_Dialog"));
			// With cancelable set to false, the back key does not dismiss the dialog.
			dialog.setCancelable(false);
			View layout = inflater.inflate(ResourceUtil.getLayoutId(context, "tz_dialog_login"), null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			cb_select = layout.findViewById(ResourceUtil.getId(context, "tz_checkbox"));
			View tv_protocol = layout.findViewById(ResourceUtil.getId(context, "tz_tv_protocol"));
			// Opens WebViewActivity, passing the agreement page's address and title as the "url"
			// and "name" extras.
			tv_protocol.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent(context,WebViewActivity.class);
					it.putExtra("url","http://sdk.example/SdkProtocol");
					it.putExtra("name", "示例平台用户协议");
					context.startActivity(it);
					
				}
			});
			// set the login button
			if (negativeButtonText != null) {
				((Button) layout.findViewById(ResourceUtil.getId(context, "tz_btn_login")))
						.setText(negativeButtonText);
				// Without a click listener the login button shows its text but has no click
				// handler.
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(ResourceUtil.getId(context, "tz_btn_login")))
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(final View v) {
									// Checks run in order: agreement box, empty fields, account
									// format or length above 16, then password format. The first
									// failure shows a toast and sends nothing; for example,
									// account "abc" with an empty password only gets the
									// empty-field message.
									if(cb_select.isChecked()){
										account = et_account.getText().toString().trim();
										pwd =et_pwd.getText().toString().trim();
										if(TextUtils.isEmpty(account)||TextUtils.isEmpty(pwd)){
											Toast.makeText(context, "账号密码不能为空", Toast.LENGTH_SHORT).show();
										}else if(!Utils.CheckAccount(account)||account.length()>16){
											Toast.makeText(context, "账号格式不对", Toast.LENGTH_SHORT).show();
										}else if(!Utils.CheckPwd(pwd)){
											Toast.makeText(context, "密码格式不对", Toast.LENGTH_SHORT).show();
										}else{
											
											// Request map for GmAllAsyncTask. It carries protocol
											// 10003, the trimmed credentials, the loading flag and
											// message, and the "GM" version type.
											final Map<String, Object>params=new HashMap<String, Object>();
											params.put("protocol",10003);
											params.put("loginname", account);
											params.put("password", pwd);
											params.put("isshowLoading", "true");
											params.put("msg", "正在登录中...");
											params.put("versiontype", "GM");
											new GmAllAsyncTask(context, params
													, new NetResultListener() {
														
														@Override
														public void getResult(String result) {
															// A null or empty reply is ignored. A "result" code
															// other than 1 or 0 also falls through with no
															// callback and no toast.
															if(result!=null&&!TextUtils.isEmpty(result)){
																try {
																	JSONObject jobj = new JSONObject(result);
																	int result_code = jobj.optInt("result");
																	String jsonString = jobj.optString("datas");
																	String msg = jobj.optString("msg");
																	// On success the negative listener gets the dialog
																	// and BUTTON_NEGATIVE first. Then the user goes to
																	// AppConfig, the credentials are saved,
																	// loginListener is told and FxService is started.
																	if(1 == result_code){
																		User user = parseUser(jsonString);
																		negativeButtonClickListener.onClick(dialog,
																				DialogInterface.BUTTON_NEGATIVE);
																		
																		Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
																		AppConfig.setUser(user);
																		SaveInfo.saveData(context, account, pwd);
																		// This "account,password" string is what create()
																		// splits on the comma to prefill both fields the
																		// next time the dialog is built.
																		SaveInfo.saveInfo(context, account+","+pwd);
																		loginListener.onLoginSucess(user);
																		context.startService(new Intent(context, FxService.class));
																		// Only users without a phone number are counted. The
																		// prompt shows when the stored "loginTimes" count is
																		// a multiple of 5, and the count is then
																		// incremented. A count of 0 prompts and stores 1,
																		// counts 1 to 4 only increment, and 5 prompts again.
																		if(TextUtils.isEmpty(user.getPhone())){
																			int times = Utils.getData(context, "loginTimes");
																			Log.i("times = "+times);
																			if(times%5 ==0){
																			Log.i("times%5 = "+times%5);
																			Intent it = new Intent(context,BindPhoneFirstActivity.class);
																			boolean isPortriat = TelephoneUtils.getScreenOrient(context);
																			it.putExtra("isPortriat", isPortriat);
																			context.startActivity(it);
																			}
																			times = times+1;
																			Utils.putData(context, "loginTimes", times);
																		}
																	}else if(result_code == 0){
																		loginListener.onLoginFailed();
																		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
																	}
																	
																} catch (Exception e) {
																	// Covers a malformed reply and a
																	// NumberFormatException thrown by parseUser's
																	// Integer.parseInt. Both end in the same toast.
																	e.printStackTrace();
																	Toast.makeText(context, "json数据异常", Toast.LENGTH_SHORT).show();
																}
														}
													}
												}).execute();
								}
							}else{
								Toast.makeText(context, "请选中用户账号协议", Toast.LENGTH_SHORT).show();
							}
								}
							});
				}

			}
			// These fields are assigned after the login callback is created, but the callback
			// reads them only on a click, by which time create() has finished.
			et_account = layout
					.findViewById(ResourceUtil.getId(context, "tz_et_account"));
	
			et_pwd = layout.findViewById(ResourceUtil.getId(context, "tz_et_pwd"));
			// The "more" icon opens the dropdown of saved accounts.
			layout.findViewById(ResourceUtil.getId(context, "tz_iv_more")).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showSpinWindow();
				}
			});
			//进入注册
			View btn_reg = layout.findViewById(ResourceUtil.getId(context, "tz_btn_reg"));
			btn_reg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					reg(Builder.this.context,dialog,loginListener);
					
				}
			});
			
			//进入忘记密码
			TextView tx_forget_pwd = layout.findViewById(ResourceUtil.getId(context, "tz_tv_forget_pwd"));
			// Underlines the forgot-password text, with antialiasing turned on for the paint.
			tx_forget_pwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			tx_forget_pwd.getPaint().setAntiAlias(true);
			tx_forget_pwd.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent(context,RetrievePwdActivity.class);
					// FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not
					// an Activity.
					it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					it.putExtra("name", "找回密码");
					
					context.startActivity(it);
					
				}
			});
			
			//SPINNER
			mSpinerPopWindow = new SpinerPopWindow(context,true);
			// The popup begins with whatever nameList holds. showSpinWindow reloads the list from
			// the database each time the popup opens.
			mSpinerPopWindow.refreshData(nameList, 0);
			// A selected position is passed to setAccount, which fills both fields.
			mSpinerPopWindow.setItemListener(new AbstractSpinerAdapter.IOnItemSelectListener(){
				public void onItemClick(int pos) {
						setAccount(pos);
			}});
			
			String info = SaveInfo.getInfo(context);
			if(info!=null&&!TextUtils.isEmpty(info)){
				// Index 0 goes to the account field and index 1 to the password field, matching
				// the order saveInfo writes on a successful login.
				String[] accountInfo = info.split(",");
				et_account.setText(accountInfo[0]);
				et_pwd.setText(accountInfo[1]);
			}
			dialog.setContentView(layout);
			return dialog;
		}
		/**
		 * show spiner popwindow
		 */
		private void showSpinWindow(){
			// The popup is sized to the account field and shown before the data loads. If getAll
			// returns null, nameList stays cleared and the popup is not refreshed.
			mSpinerPopWindow.setWidth(et_account.getWidth());
			mSpinerPopWindow.showAsDropDown(et_account);
			DataHelper dh = new DataHelper(context);
			list = dh.getAll();
			dh.close();
			nameList.clear();
			if(list== null) return;
			for (Map<String, String> map : list) {
				nameList.add(map.get("account"));
			}
			mSpinerPopWindow.refreshData(nameList, 0);
		}

		/**
		 * 根据位置设置用户名
		 */
		final void setAccount(int pos){
			// Out-of-range positions are ignored. For a valid one, the stored password is looked
			// up by account name and decrypted with CyptoUtils before it is shown.
			if(pos>=0&&pos<nameList.size()){
				String value = nameList.get(pos);
				et_account.setText(value);
				DataHelper dh = new DataHelper(context);
				String pwd = dh.getPwd(value);
				et_pwd.setText(CyptoUtils.decrypt(pwd));
			}
		}
		
		
		/**
		 * 进入注册
		 */
		protected  void reg(Context context,GmLoginDialog dialog,LoginListener lo) {
			// Protected and only shows a toast, so a subclass can override it to give the register
			// button other behaviour.
			Toast.makeText(context, "请前往游戏注册", Toast.LENGTH_SHORT).show();
		}
		
		/**
		 * Builds a User from the "datas" JSON. If the JSON fails to parse, a partly filled User is
		 * returned. A non-numeric "id" throws NumberFormatException, which this method does not
		 * catch.
		 */
		final User parseUser(String result){
			User user = new User();
			try {
				JSONObject json=new JSONObject(result);
				user.setLoginname(json.optString("loginname"));
				user.setSessionid(json.optString("sessionid"));
				user.setSystemname(json.optString("systemname"));
				user.setId(Integer.parseInt(json.optString("id")));
				user.setPhone(json.optString("pnumber"));
				user.setExt(json.optString("ext"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			return user;
		}
		
		
	}
}
