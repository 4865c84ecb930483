/*
 * Calls com.tz.sdk.Manager the way a game would, from a plain screen of the app or from the demo
 * MainActivity. Init resets the session, splash shows a logo briefly, login hands the user over
 * and sends reports, and pay and exit behave differently with and without a user. Each role report
 * carries an action code and the user id, and pause and resume hide and show the float window that
 * the login's service creates. The shared `server` records requests and reports; tests count from
 * a saved size so earlier traffic does not count.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrorix.dialog.GmAutoLoginDialog;
import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.view.WelcomeActivity;
import com.tz.sdk.AppConfig;
import com.tz.sdk.Manager;
import com.tz.sdk.bean.User;
import com.tz.sdk.ceshi.MainActivity;
import com.tz.sdk.listener.LoginListener;
import com.tz.sdk.service.FxService;
import com.tz.sdk.utils.ResourceUtil;
import com.tz.sdk.utils.SaveInfo;
import com.tz.sdk.view.TanZiPayActivity;
import com.tz.sdk.widget.ExitDialog;
import com.tz.sdk.widget.SplashDialog;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** com.tz.sdk.Manager as a game calls it, and its demo screen. */
public class SdkManagerTest extends AppTestBase {

	/**
	 * Callbacks are ignored; these tests read AppConfig and the server instead.
	 */
	private final LoginListener listener = new LoginListener() {
		public void onLoginSucess(User user) {
		}

		public void onLoginFailed() {
		}

		public void onLoginCancelled() {
		}
	};

	private WelcomeActivity game() {
		return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
	}

	/**
	 * Sets user 1001 directly, giving a logged-in state without a login request.
	 */
	private static void loggedIn() {
		User user = new User();
		user.setId(1001);
		AppConfig.setUser(user);
	}

	/**
	 * Action codes of the reports in order; optInt gives 0 for a report without one.
	 */
	private static List<Integer> actions(List<JSONObject> reports) {
		List<Integer> actions = new ArrayList<Integer>();
		for (JSONObject r : reports) {
			actions.add(r.optInt("action"));
		}
		return actions;
	}

	@Test
	public void initResetsSessionAndSends10000() {
		// A user and isFirst false beforehand show that init resets both.
		loggedIn();
		AppConfig.isFirst = false;
		int from = server.requests.size();
		Manager.init(game(), () -> {
		});
		// Init sets isFirst back to true and clears the user, then sends one 10000 request.
		assertTrue(AppConfig.isFirst);
		assertNull(AppConfig.getUser());
		waitFor(() -> requests(from, 10000).size() == 1);
	}

	@Test
	public void splashShowsLogoForTwoSeconds() throws Exception {
		// The splash dialog shows the logo drawable tz_img_logo_p.
		Manager.splash(game(), true);
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash instanceof SplashDialog && splash.isShowing());
		ImageView logo = splash.findViewById(ResourceUtil.getId(app, "tz_iv_logo"));
		assertEquals(ResourceUtil.getDrawableId(app, "tz_img_logo_p"), shadowOf(logo.getDrawable()).getCreatedFromResId());
		// A real sleep followed by running pending main-looper work: the splash must still show at
		// 1.5 s and close some time after.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isShowing());
		waitFor(() -> !splash.isShowing());
	}

	@Test
	public void demoLoginHandsUserToListenerThenSendsThreeReports() {
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		int from = server.requests.size();
		login(dialog(GmLoginDialog.class), "gmadmin", "admin123", true);
		// The demo opens the login dialog on start; after login three 10010 reports follow with
		// actions 2, 3 and 4.
		waitFor(() -> server.reports.size() > 0 && requests(from, 10010).size() == 3);
		assertEquals(List.of(2, 3, 4), actions(requests(from, 10010)));
		// The first report carries the logged-in user's id.
		assertEquals(1001, requests(from, 10010).get(0).optInt("userid"));
		assertEquals("gmadmin", AppConfig.getUser().getLoginname());

		// With a saved account and a first call, Manager.login offers the automatic login.
		Manager.login(demo, listener);
		assertTrue("saved account: auto-login once", ShadowDialog.getLatestDialog() instanceof GmAutoLoginDialog);
		// A second call gets the account dialog, so the automatic login is offered only once.
		Manager.login(demo, listener);
		assertTrue("then the account dialog", ShadowDialog.getLatestDialog() instanceof GmLoginDialog);
	}

	@Test
	public void payOpensPayScreenOnlyWithUser() {
		View pay = view(Robolectric.buildActivity(MainActivity.class).setup().get(), "btn_pay");
		// Without a user the pay button starts no pay screen.
		pay.performClick();
		assertNull(startedOf(started(), TanZiPayActivity.class));
		loggedIn();
		pay.performClick();
		Map<?, ?> order = (Map<?, ?>) startedOf(started(), TanZiPayActivity.class).getSerializableExtra("map");
		// The demo's order carries money "0.01" and the user's id as an integer.
		assertEquals("0.01", order.get("money"));
		assertEquals(1001, order.get("userId"));
	}

	@Test
	public void exitDialogConfirmExitsAndCancelOnlyCloses() {
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		View exit = view(demo, "btn_exit");
		// Cancel closes the exit dialog and leaves the demo screen open.
		exit.performClick();
		ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
		view(dialog, "tz_btn_exit_cancel").performClick();
		assertFalse(dialog.isShowing());
		assertFalse(demo.isFinishing());

		loggedIn();
		int from = server.requests.size();
		exit.performClick();
		// Confirm finishes the screen and, with a user logged in, sends one 10010 report with
		// action 5.
		view((Dialog) ShadowDialog.getLatestDialog(), "tz_btn_exit_confirm").performClick();
		assertTrue(demo.isFinishing());
		waitFor(() -> requests(from, 10010).size() == 1);
		assertEquals(5, requests(from, 10010).get(0).optInt("action"));
	}

	@Test
	public void reportsCarryActionAndUserAndRefusalShowsMsg() {
		WelcomeActivity game = game();
		// With no user the report is refused with a toast.
		Manager.createRole(game, "101", "一区", "r1", "剑影", "1", "无", "0", "0", Manager.CREATEROLE, "", "");
		waitFor(() -> ShadowToast.showedToast("用户未登录,无法上报"));

		loggedIn();
		// Report count before, so the three new reports are taken as a sublist.
		int taken = server.reports.size();
		Manager.enterGame(game, "101", "一区", "r1", "剑影", "1", "无", "0", "0", Manager.ENTERGAME, "", "");
		Manager.levelChange(game, "101", "一区", "r1", "剑影", "2", "无", "0", "0", Manager.LEVELCHANGE, "", "");
		Manager.exitGame(game, "101", "一区", "r1", "剑影", "2", "无", "0", "0", Manager.EXITGAME, "", "");
		waitFor(() -> server.reports.size() == taken + 3);
		List<JSONObject> reports = server.reports.subList(taken, taken + 3);
		// enterGame, levelChange and exitGame report actions 3, 4 and 5, each with user id 1001.
		assertEquals(List.of(3, 4, 5), actions(reports));
		assertEquals(1001, reports.get(2).optInt("userid"));
	}

	@Test
	public void pauseHidesFloatWindowAndResumeShowsItAndRestartsTimer() {
		// A saved account makes Manager.login log in automatically after its countdown.
		SaveInfo.saveInfo(app, "gmadmin,admin123");
		Manager.login(game(), listener);
		dialog(GmAutoLoginDialog.class);
		// Each poll idles the main looper 200 ms so the countdown advances.
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return AppConfig.getUser() != null;
		});
		// The login started the float service; it is built from that intent so its window exists.
		Intent service = shadowOf(app).getNextStartedService();
		ServiceController<FxService> fx = Robolectric.buildService(FxService.class, service).create();
		FxService.FloatView floatView = FxService.mFloatLayout;
		// Four idle seconds fade the float window to half alpha.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0.5f, floatView.getAlpha(), 0f);

		// onPause hides the window; onResume shows it at full alpha and restarts the fade timer.
		Manager.onPause();
		assertEquals(View.INVISIBLE, floatView.getVisibility());
		Manager.onResume();
		assertEquals(View.VISIBLE, floatView.getVisibility());
		assertEquals(1f, floatView.getAlpha(), 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0.5f, floatView.getAlpha(), 0f);
		// Destroying the service clears the static window field.
		fx.destroy();
		assertNull(FxService.mFloatLayout);
	}

	@Test
	public void demoScreenShowsButtonsHidesInputsAndShowsApkMd5() throws Exception {
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The demo hides its input row and shows all nine buttons.
		assertEquals(View.GONE, view(demo, "ll_input").getVisibility());
		for (String button : new String[] { "btn_init", "btn_sp", "btn_login", "btn_pay", "btn_exit",
				"btn_createRole", "btn_into", "btn_change", "btn_exitSub" }) {
			assertEquals(button, View.VISIBLE, view(demo, button).getVisibility());
		}
		// The app's own package file is hashed with MD5 and formatted as 32 zero-padded lowercase
		// hex digits to match the label.
		byte[] apk = new FileInputStream(demo.getPackageCodePath()).readAllBytes();
		String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
		assertEquals("APK包md5: " + md5, this.<TextView>view(demo, "tv_md5").getText().toString());
	}
}
