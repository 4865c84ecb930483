package com.telrorix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.os.Looper;

import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.gmtools.SelectActivity;
import com.telrorix.view.LoginActivity;
import com.telrorix.view.PageTwoActivity;
import com.tz.sdk.AppConfig;
import com.tz.sdk.utils.ResourceUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.PlatformServer;

/** Runs the app under Robolectric against the stand-in platform server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static PlatformServer server;
	protected Application app;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PlatformServer.start();
	}

	@Before
	public void resetSession() {
		app = RuntimeEnvironment.getApplication();
		AppConfig.isFirst = true;
		AppConfig.setUser(null);
	}

	/** The showing dialog of the given class, once it is there. */
	protected static <T extends Dialog> T dialog(Class<T> type) {
		waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return type.cast(ShadowDialog.getLatestDialog());
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T view(Dialog dialog, String id) {
		return (T) dialog.findViewById(ResourceUtil.getId(app, id));
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T view(Activity activity, String id) {
		return (T) activity.findViewById(ResourceUtil.getId(app, id));
	}

	/** Types into the account login dialog, ticks the agreement if asked, and presses login. */
	protected void login(GmLoginDialog dialog, String account, String pwd, boolean agree) {
		this.<EditText>view(dialog, "tz_et_account").setText(account);
		this.<EditText>view(dialog, "tz_et_pwd").setText(pwd);
		this.<CheckBox>view(dialog, "tz_checkbox").setChecked(agree);
		view(dialog, "tz_btn_login").performClick();
	}

	/** Logs in from the launcher as a user does; the screen the game list opens. */
	protected Intent loginToGameList(String account, String pwd) {
		Robolectric.buildActivity(LoginActivity.class).setup();
		login(dialog(GmLoginDialog.class), account, pwd, true);
		Intent[] select = new Intent[1];
		waitFor(() -> (select[0] = startedOf(started(), SelectActivity.class)) != null);
		return select[0];
	}

	protected static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	protected SelectActivity selectScreen() {
		return Robolectric.buildActivity(SelectActivity.class, loginToGameList("gmadmin", "admin123")).setup().get();
	}

	/** Game 1, its first server and the user's first role there, as a user picks them; the prop screen it opens. */
	protected Intent pickGameServerRole(SelectActivity select) {
		Spinner game = view(select, "sp_game"), district = view(select, "sp_district"), role = view(select, "sp_role");
		select(game, 1);
		waitFor(() -> district.getCount() > 1);
		select(district, 1);
		waitFor(() -> role.getCount() > 1);
		select(role, 1);
		view(select, "bt_scuess").performClick();
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = startedOf(started(), PageTwoActivity.class)) != null);
		return next[0];
	}

	/** Every activity started since the last call. */
	protected List<Intent> started() {
		List<Intent> intents = new ArrayList<Intent>();
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
			intents.add(i);
		}
		return intents;
	}

	protected static Intent startedOf(List<Intent> intents, Class<?> type) {
		for (Intent i : intents) {
			if (type.getName().equals(i.getComponent().getClassName())) {
				return i;
			}
		}
		return null;
	}

	/** The platform requests of a protocol since index from. */
	protected static List<JSONObject> requests(int from, int protocol) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject r : server.requests.subList(from, server.requests.size())) {
			if (r.optInt("protocol") == protocol) {
				found.add(r);
			}
		}
		return found;
	}

	/** Runs the main looper until the condition holds: replies arrive on real background threads. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
