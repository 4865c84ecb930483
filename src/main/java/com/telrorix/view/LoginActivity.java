/*
 * Launch flow: check for an app update, then log in, then load the user's games and move on to
 * SelectActivity. onCreate calls getApkVersion (protocol 11000). If the server version is higher,
 * an update dialog is shown. Otherwise, or when the request fails, dologin runs GmManager.gmLogin,
 * whose success callback calls getGameList (protocol 11001). Accepting the update downloads the
 * APK on a worker thread, and handler launches the installer with request code 100. When that
 * returns with result 0, onActivityResult calls dologin again.
 */
package com.telrorix.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.Window;
import android.widget.Toast;

import com.example.gmtools.R;
import com.telrorix.entity.GmGame;
import com.telrorix.gmtools.SelectActivity;
import com.telrorix.net.GmAllAsyncTask;
import com.telrorix.net.GmNetManager;
import com.telrorix.utils.GmManager;
import com.telrorix.utils.Tools;
import com.tz.sdk.AppConfig;
import com.tz.sdk.Manager;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.listener.NetResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends Activity {

	/**
	 * Typed as LoginActivity, so the handler can call startActivityForResult and the callbacks can
	 * use it as a Context.
	 */
	private LoginActivity context;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_acticity_welcome);
		context = this;
		// 自动更新请求是否有的最新的
		getApkVersion();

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

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0 is RESULT_CANCELED, the usual return from the installer screen. Login then
		// resumes; other request codes are ignored.
		if (requestCode == 100 && resultCode == 0) {
			dologin();
		}
	}

	private void dologin() {
		// 如果免登陆直接会自动登陆 失败则进入登陆界面登陆
		GmManager.gmLogin(context, new LoginListener() {
			@Override
			public void onLoginSucess(User user) {
				// 登陆成功不进行处理 ，获取用户数据
				User u = AppConfig.getUser();
				// 获取用户游戏表
				getGameList(u);
			}

			@Override
			public void onLoginFailed() {

			}

			@Override
			public void onLoginCancelled() {

			}
		});
	}

	private void showUpdateDialog(final String url, String desc,
			String updatetime) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// desc is treated as HTML and rendered as styled text in the dialog message.
		Spanned html = Html.fromHtml(desc);
		builder.setMessage(html);
		builder.setTitle("更新时间：" + updatetime);
		builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Tools.showDialog(context, "更新中请稍后....");
				// The download runs off the main thread, where network I/O would throw; the result
				// is posted back through handler.
				new Thread(new Runnable() {
					@Override
					public void run() {
						String result = GmNetManager.HttpApk(url);
						Message msg = new Message();
						msg.what = 1;
						msg.obj = result;
						handler.sendMessage(msg);
					}
				}).start();
			}
		});
		builder.setNegativeButton("取消更新",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// 不更新重新登陆
						dologin();
					}
				});
		builder.show();
	}

	/**
	 * Created in a field initializer on the thread that constructs the activity, the main thread,
	 * so handleMessage can touch the UI and start activities.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// "ok".equals is null-safe, so a null or any other download result shows the
				// failure toast.
				if ("ok".equals(msg.obj)) {
					String path = "GmTool";
					String fileName = "GMTools.apk";
					String SDCard = Environment.getExternalStorageDirectory()
							+ "";
					// The installer is pointed at the fixed path GmTool/GMTools.apk under the
					// external storage root, which must be where the download wrote the file.
					String pathName = SDCard + "/" + path + "/" + fileName;

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(Uri.parse("file://" + pathName),
							"application/vnd.android.package-archive");
					// Request code 100 is what onActivityResult checks to resume login after the
					// installer closes.
					context.startActivityForResult(intent, 100);
				} else {
					Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
				}
				// The progress dialog is closed in both the success and failure branches.
				Tools.closeDialog();
				break;
			}
		}
	};

	private void getApkVersion() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", 11000);
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");
		GmAllAsyncTask task = new GmAllAsyncTask(context, map,
				new NetResultListener() {

					@Override
					public void getResult(String response) {
						try {
							JSONObject json = new JSONObject(response);
							if (json.getInt("result") == 1) {
								JSONObject datas = json
										.getJSONObject("datas");
								// Versions are compared as doubles. Server "1.2" against local
								// "1.1" triggers an update, while "1.10" parses to 1.1 and counts
								// as equal to "1.1". A non-numeric version throws into the catch,
								// which falls back to login.
								Double serverVersion = Double
										.valueOf(datas.getString("version"));
								Double myVersion = Double.valueOf(Tools
										.getversion(context));
								if (serverVersion > myVersion) {
									// 更新
									String url = datas.getString("url");
									String desc = datas.getString("desc");
									String updateTime = datas
											.getString("updatetime");
									showUpdateDialog(url, desc, updateTime);
								} else {
									dologin();
								}

							} else {
								String msg = json.getString("msg");
								Toast.makeText(context, msg,
										Toast.LENGTH_SHORT).show();
								// Every path that shows no update dialog, including a server error
								// or a parse exception, ends in dologin, so the user always
								// reaches login.
								dologin();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "自动更新json异常",
									Toast.LENGTH_SHORT).show();
							dologin();
						}
					}

				});

		task.execute();
	}

	/**
	 * Always returns null; the game list is delivered asynchronously by starting SelectActivity
	 * with it as an extra.
	 */
	private List<GmGame> getGameList(final User u) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", 11001);
		map.put("type", 0);
		map.put("uid", u.getId());
		map.put("msg", "loading...");
		map.put("isshowLoading", "true");

		GmAllAsyncTask task = new GmAllAsyncTask(context, map,
				new NetResultListener() {

					@Override
					public void getResult(String response) {

						try {

							JSONObject jb = new JSONObject(response);
							// optInt gives 0 when "result" is missing, which takes the error
							// branch. A missing "datas" makes optJSONObject return null, and the
							// NullPointerException lands in the catch.
							if (jb.optInt("result") == 1) {
								JSONArray games = jb.optJSONObject("datas")
										.optJSONArray("game");
								ArrayList<GmGame> gamelist = new ArrayList<GmGame>();
								for (int i = 0; i < games.length(); i++) {
									JSONObject g = games.getJSONObject(i);
									GmGame game = new GmGame();
									// gameid arrives as a string and is parsed to int; a
									// non-numeric value throws and shows the parse error toast.
									game.setGameId(Integer.parseInt(g
											.getString("gameid")));
									game.setGameName(g.getString("gamename"));
									game.setGmcallback(g
											.getString("gmcallback"));
									game.setSecret(g.getString("secret"));

									// 将所有的数据放到内存中
									gamelist.add(game);
								}
								// 将数据传递到下一个页面
								Intent i = new Intent(context,
										SelectActivity.class);
								i.putExtra("userbean", u);
								i.putExtra("list", gamelist);
								startActivity(i);
								// finish removes this screen from the back stack, so Back from
								// SelectActivity does not return here.
								finish();
							} else {
								String msg = jb.optString("msg");
								Toast.makeText(context, msg, Toast.LENGTH_SHORT)
										.show();
							}

						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "解析出错",
									Toast.LENGTH_SHORT).show();
						}

					}
				});

		task.execute();

		return null;
	}

}
