/*
 * Exercises the launcher's update check against the server's "version" entry and the login paths
 * that follow it. A newer version offers an update whose download ends in an install request,
 * while an equal, missing or unparsable version goes straight to the login dialog. The dialog
 * checks its fields in a fixed order before any login request; a good login saves the account,
 * starts the float service and opens the game list, and a saved account logs in after a countdown
 * unless the user switches account. The `version` field is the server's own JSON object, so tests
 * change what the server serves by editing it, and each test's edits are undone afterwards.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telrorix.dialog.GmAutoLoginDialog;
import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.gmtools.SelectActivity;
import com.telrorix.utils.GmManager;
import com.telrorix.view.LoginActivity;
import com.telrorix.view.WelcomeActivity;
import com.tz.sdk.AppConfig;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.service.FxService;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.utils.Utils;
import com.tz.sdk.view.BindPhoneFirstActivity;
import com.tz.sdk.view.RetrievePwdActivity;
import com.tz.sdk.view.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The launcher's update check, then login and its dialog. */
public class GmLoginTest extends AppTestBase {
	/**
	 * The object held in server.data, so a put on it changes the next version reply.
	 */
	private final JSONObject version = server.data.optJSONObject("version");
	/**
	 * Users handed to the login listener, in order.
	 */
	private final List<User> loggedIn = new ArrayList<User>();
	/**
	 * How many times the listener heard of a failed login.
	 */
	private int failures;
	private final LoginListener listener = new LoginListener() {
		public void onLoginSucess(User user) {
			loggedIn.add(user);
		}

		public void onLoginFailed() {
			failures++;
		}

		public void onLoginCancelled() {
		}
	};

	@After
	public void restoreVersion() throws Exception {
		// A fresh object with version 1.0 and package GMTools.apk replaces whatever a test changed
		// or removed, so no edit leaks into the next test.
		server.data.put("version", new JSONObject(version.toString()).put("version", "1.0").put("package", "GMTools.apk"));
	}

	private LoginActivity launch() {
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	/** A login dialog opened the way the app opens it, on a plain screen of the app. */
	private GmLoginDialog accountDialog() {
		// isFirst false makes gmLogin show the account dialog rather than an automatic login with
		// a saved account.
		AppConfig.isFirst = false;
		GmManager.gmLogin(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), listener);
		return dialog(GmLoginDialog.class);
	}

	@Test
	public void newerVersionOffersUpdateAndCancelGoesToLogin() throws Exception {
		// 2.5 is newer than the installed 1.0, so the launcher shows the update dialog.
		version.put("version", "2.5");
		launch();
		AlertDialog update = dialog(AlertDialog.class);
		assertTrue(shadowOf(update).getMessage().toString().contains("GM工具新版本"));
		assertEquals("更新时间：2026-12-01", shadowOf(update).getTitle().toString());
		// Declining the update leads on to the login dialog.
		update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		dialog(GmLoginDialog.class);
	}

	@Test
	public void sameVersionGoesStraightToLoginAndRefusalShowsMsg() throws Exception {
		int from = server.requests.size();
		launch();
		dialog(GmLoginDialog.class);
		// Exactly one 11000 request, the version check, is sent for this launch.
		assertEquals(1, requests(from, 11000).size());

		// With no version entry at all the launcher says so and still opens login.
		server.data.remove("version");
		launch();
		dialog(GmLoginDialog.class);
		assertTrue(ShadowToast.showedToast("暂无版本信息"));

		// A version string with two dots is answered with the update-JSON error toast instead of a
		// comparison.
		server.data.put("version", version.put("version", "1.0.2"));
		launch();
		dialog(GmLoginDialog.class);
		assertTrue(ShadowToast.showedToast("自动更新json异常"));
	}

	@Test
	public void updateDownloadsPackageAndAsksToInstall() throws Exception {
		version.put("version", "2.5");
		LoginActivity activity = launch();
		// Accepting the update downloads the package in the background, so the install request is
		// awaited.
		dialog(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowActivity shadow = shadowOf(activity);
		waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult install = shadow.getNextStartedActivityForResult();
		// The install screen is started for result with request code 100 and ACTION_VIEW on a file
		// URI.
		assertEquals(100, install.requestCode);
		assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
		// The package is written under GmTool in external storage with the name from the server's
		// package entry.
		File apk = new File(Environment.getExternalStorageDirectory(), "GmTool/GMTools.apk");
		assertEquals("file://" + apk, install.intent.getData().toString());
		assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("Stand-in update package"));

		// Returning from the installer with result code 0 leads on to the login dialog.
		shadow.receiveResult(install.intent, 0, null);
		dialog(GmLoginDialog.class);
	}

	@Test
	public void failedDownloadShowsToast() throws Exception {
		// A package name the server cannot serve makes the download fail with a toast.
		version.put("version", "2.5").put("package", "missing.apk");
		launch();
		dialog(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.showedToast("下载失败"));
	}

	@Test
	public void loginDialogRefusesInOrder() {
		GmLoginDialog dialog = accountDialog();
		// Each row is account, password, agreement ticked ("" means unticked) and the expected
		// toast. The agreement is checked first even with good fields; then empty fields; then the
		// account, refused for a hyphen and for 19 characters; then the password, refused at 3 and
		// at 17 characters while 8 passes.
		String[][] cases = { { "gmadmin", "admin123", "", "请选中用户账号协议" }, { "", "admin123", "y", "账号密码不能为空" },
				{ "gm-admin", "admin123", "y", "账号格式不对" }, { "gmadmin_is_too_long", "admin123", "y", "账号格式不对" },
				{ "gmadmin", "adm", "y", "密码格式不对" }, { "gmadmin", "admin123admin1234", "y", "密码格式不对" } };
		int from = server.requests.size();
		for (String[] c : cases) {
			login(dialog, c[0], c[1], !c[2].isEmpty());
			// The message names the row so a failing case can be told apart.
			assertEquals(c[0] + "/" + c[1], c[3], ShadowToast.getTextOfLatestToast());
		}
		// No refused row may send a 10003 login request.
		assertTrue(requests(from, 10003).isEmpty());
	}

	@Test
	public void goodLoginSavesAccountAndOpensGameList() {
		LoginActivity activity = launch();
		login(dialog(GmLoginDialog.class), "gmadmin", "admin123", true);
		// The login answer arrives asynchronously; the user being set marks its end.
		waitFor(() -> AppConfig.getUser() != null);
		assertTrue(ShadowToast.showedToast("登录成功"));
		assertEquals(1001, AppConfig.getUser().getId());
		// The account is saved as "name,password" for later automatic logins.
		assertEquals("gmadmin,admin123", SaveInfo.getInfo(activity));
		// A good login starts the float-window service.
		assertEquals(FxService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The launcher closes and opens the game list; gmadmin has a phone, so no bind-phone
		// screen is started.
		waitFor(activity::isFinishing);
		List<Intent> started = started();
		assertNull("a user with a phone is not asked to bind one", startedOf(started, BindPhoneFirstActivity.class));
		assertNotNull(startedOf(started, SelectActivity.class));
	}

	@Test
	public void wrongPasswordShowsServerMsg() {
		// The refusal text is the server's message, and neither the user nor the listener is set.
		login(accountDialog(), "gmadmin", "wrong123", true);
		waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
		assertNull(AppConfig.getUser());
		assertTrue(loggedIn.isEmpty());
	}

	@Test
	public void savedAccountAutoLoginsAfterCountdown() throws Exception {
		// A saved account makes gmLogin open the automatic-login dialog instead of the account
		// dialog.
		SaveInfo.saveInfo(app, "gmadmin,admin123");
		WelcomeActivity host = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		int from = server.requests.size();
		GmManager.gmLogin(host, listener);
		GmAutoLoginDialog auto = dialog(GmAutoLoginDialog.class);
		assertEquals("gmadmin,正在登录中...", this.<TextView>view(auto, "tz_tv_loading_message").getText().toString());
		// The 10003 login request goes out at once, but its result is held back until the
		// countdown ends.
		waitFor(() -> requests(from, 10003).size() == 1);
		// After 1.5 s nothing is handed over yet; after 2 s more the user arrives, so the
		// countdown ends between 1.5 and 3.5 s.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue("not before the countdown", loggedIn.isEmpty());
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("gmadmin", loggedIn.get(0).getLoginname());
		// The dialog closes and isFirst turns false, so the automatic login is offered once after
		// start.
		assertFalse(auto.isShowing());
		assertFalse("offered once after start", AppConfig.isFirst);

		// The server fails (an empty reply): the listener hears of it.
		JSONObject admin = server.data.getJSONArray("users").getJSONObject(0);
		// Removing "ext" from the first user makes the server answer with an empty reply.
		Object ext = admin.remove("ext");
		try {
			// isFirst is set back to true so gmLogin offers the automatic login again.
			AppConfig.isFirst = true;
			GmManager.gmLogin(host, listener);
			GmAutoLoginDialog failed = dialog(GmAutoLoginDialog.class);
			// The failure reaches the listener and the dialog closes.
			waitFor(() -> failures == 1);
			assertFalse(failed.isShowing());
		} finally {
			// Server data is shared by all tests, so the user's "ext" is put back even if an
			// assertion fails.
			admin.put("ext", ext);
		}
	}

	@Test
	public void switchAccountGivesAccountDialogInstead() {
		SaveInfo.saveInfo(app, "gmadmin,admin123");
		GmManager.gmLogin(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), listener);
		// Switching account replaces the automatic-login dialog with the account dialog.
		view(dialog(GmAutoLoginDialog.class), "tz_btn_change").performClick();
		GmLoginDialog account = dialog(GmLoginDialog.class);
		// Five seconds pass the countdown, yet no login happens, so switching cancels it.
		ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(loggedIn.isEmpty());
		assertNull(AppConfig.getUser());
		// The account field is filled with the saved account name.
		assertEquals("gmadmin", this.<EditText>view(account, "tz_et_account").getText().toString());
	}

	@Test
	public void arrowListsSavedAccountsAndFillsThePickedOne() {
		// Two saved accounts give two rows in the arrow's popup list.
		SaveInfo.saveData(app, "gmadmin", "admin123");
		SaveInfo.saveData(app, "gmnophone", "nophone1");
		GmLoginDialog dialog = accountDialog();
		view(dialog, "tz_iv_more").performClick();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView list = (ListView) popup.getContentView();
		assertEquals(2, list.getAdapter().getCount());
		// Row order is not fixed by the saved order, so the row is found by its text.
		int pick = "gmnophone".equals(list.getAdapter().getItem(0)) ? 0 : 1;
		list.performItemClick(null, pick, pick);
		assertEquals("gmnophone", this.<EditText>view(dialog, "tz_et_account").getText().toString());
		assertEquals("nophone1", this.<EditText>view(dialog, "tz_et_pwd").getText().toString());
		// Picking a row fills both fields and closes the popup.
		assertFalse(popup.isShowing());
	}

	@Test
	public void userWithoutPhoneIsSentToBindPhoneEveryFifthLogin() {
		// A user without a phone is sent to bind one on logins 1 and 6, that is on the first login
		// and every fifth after it.
		boolean[] expected = { true, false, false, false, false, true };
		for (int n = 0; n < expected.length; n++) {
			// Clearing the user lets the wait below tell when this login has finished.
			AppConfig.setUser(null);
			login(accountDialog(), "gmnophone", "nophone1", true);
			waitFor(() -> AppConfig.getUser() != null);
			Intent bind = startedOf(started(), BindPhoneFirstActivity.class);
			assertEquals("login " + (n + 1), expected[n], bind != null);
			if (bind != null) {
				// The bind screen is asked to open in portrait.
				assertTrue(bind.getBooleanExtra("isPortriat", false));
			}
		}
		// The login counter kept under "loginTimes" counts all six logins.
		assertEquals(6, Utils.getData(app, "loginTimes"));
	}

	@Test
	public void dialogLinksOpenAgreementRetrievePasswordAndRegisterToast() {
		GmLoginDialog dialog = accountDialog();
		// The agreement link, forgotten-password link and register button are tapped in turn; only
		// register shows a toast.
		view(dialog, "tz_tv_protocol").performClick();
		view(dialog, "tz_tv_forget_pwd").performClick();
		view(dialog, "tz_btn_reg").performClick();
		assertEquals("请前往游戏注册", ShadowToast.getTextOfLatestToast());
		List<Intent> started = started();
		Intent web = startedOf(started, WebViewActivity.class);
		Intent forget = startedOf(started, RetrievePwdActivity.class);
		// The agreement page gets its title through the "name" extra.
		assertEquals("示例平台用户协议", web.getStringExtra("name"));

		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
		assertEquals("示例平台用户协议", this.<TextView>view(page, "tz_tv_title").getText().toString());
		// The web screen loads the agreement address into its WebView.
		assertEquals("http://sdk.example/SdkProtocol",
				shadowOf((android.webkit.WebView) view(page, "tz_wv")).getLastLoadedUrl());
		ActivityController<RetrievePwdActivity> retrieve = Robolectric.buildActivity(RetrievePwdActivity.class, forget).setup();
		assertEquals("找回密码", this.<TextView>view(retrieve.get(), "tz_tv_title").getText().toString());
		// Back on the retrieve-password screen finishes it.
		view(retrieve.get(), "tz_btn_back").performClick();
		assertTrue(retrieve.get().isFinishing());
	}
}
