/*
 * Drives the charge and pay flow and the two plain screens, starting from a role chosen on the
 * select screen. The charge screen opened from the prop screen asks the game's callback server for
 * an order and hands that order to the pay screen in its "map" extra; a wrong game secret is
 * answered with the server's message instead. The pay screen built from Manager.pay reports each
 * outcome to a listener that records words in `heard`, and the static PayChannel paid flag decides
 * which outcome comes back. That flag is reset after every test so no later test sees a paid
 * channel.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telrorix.entity.GmGame;
import com.telrorix.view.BaseActivity;
import com.telrorix.view.ChargeActivity;
import com.telrorix.view.PageTwoActivity;
import com.telrorix.view.WelcomeActivity;
import com.tz.sdk.Manager;
import com.tz.sdk.bean.User;
import com.tz.sdk.listener.PayListener;
import com.tz.sdk.view.TanZiPayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.PayChannel;

/** Charge for a privilege, the pay screen, and the welcome and base screens. */
public class ChargePayTest extends AppTestBase {
	/**
	 * Outcomes heard by the pay listener, in order of arrival; JUnit makes a fresh instance per
	 * test, so each test starts with an empty list.
	 */
	private final List<String> heard = new ArrayList<String>();
	/**
	 * Passed to Manager.pay in payScreen; each callback appends one word so a test can compare the
	 * whole sequence across several pay screens.
	 */
	private final PayListener payListener = new PayListener() {
		public void onPaySuccess() {
			heard.add("success");
		}

		public void onPayCancel() {
			heard.add("cancel");
		}
	};

	@After
	public void unpaid() {
		// PayChannel keeps the paid flag statically, so without this reset a test that set it to
		// true would make later pay screens answer success.
		PayChannel.setPaid(false);
	}

	/** The charge screen as "点击充值" on the prop screen opens it. */
	private Intent chargeIntent() {
		// The prop screen is built from the intent carrying the chosen game, server and role, so
		// the charge intent it starts carries the same entities.
		PageTwoActivity page = Robolectric.buildActivity(PageTwoActivity.class, pickGameServerRole(selectScreen()))
				.setup().get();
		// Tapping recharge starts ChargeActivity rather than showing it, so its intent is picked
		// out of the started activities and built separately by callers.
		view(page, "tv_recharge").performClick();
		return startedOf(started(), ChargeActivity.class);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void chargeAsksGmCallbackForOrderAndOpensPayScreen() {
		// The labels below come from the entities chosen in pickGameServerRole; the price label
		// reads 500元 before any level is picked.
		ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, chargeIntent()).setup().get();
		assertEquals("仙剑奇缘", this.<TextView>view(charge, "charge_sp_tv_gamename").getText().toString());
		assertEquals("一区 青云", this.<TextView>view(charge, "charge_sp_tv_servername").getText().toString());
		assertEquals("剑影", this.<TextView>view(charge, "charge_sp_tv_rolename").getText().toString());
		assertEquals("500元", this.<TextView>view(charge, "charge_sp_tv_my_total_price").getText().toString());
		// With no privilege level chosen, the tap is refused with a toast straight away, before
		// any order is asked for.
		view(charge, "charge_sp_bt_recharge").performClick();
		assertEquals("请选择权限等级", ShadowToast.getTextOfLatestToast());

		// Position 2 is the level whose order below carries money 500 and productName 高级权限.
		select(view(charge, "charge_sp_recharge"), 2);
		// Order count taken first, so the new order is read at this index whatever earlier tests
		// added to the shared server.
		int orders = server.orders.size();
		view(charge, "charge_sp_bt_recharge").performClick();
		// A one-element array lets the lambda keep the intent it finds; waitFor polls because the
		// order comes back from the server asynchronously.
		Intent[] pay = new Intent[1];
		waitFor(() -> (pay[0] = startedOf(started(), TanZiPayActivity.class)) != null);
		Map<String, Object> order = (Map<String, Object>) pay[0].getSerializableExtra("map");
		// The pay screen gets the order id the callback server issued, not one made up on the
		// device.
		assertEquals(server.orders.get(orders), order.get("orderId"));
		assertEquals("500", order.get("money"));
		assertEquals("高级权限", order.get("productName"));
		assertEquals("r10101", order.get("roleId"));
	}

	@Test
	public void refusedSignShowsCallbackMsg() {
		Intent intent = chargeIntent();
		// The game entity is taken from a real charge intent and given a different secret, so the
		// sign the app computes no longer matches what the callback server checks.
		GmGame game = (GmGame) intent.getSerializableExtra("gameEntity");
		game.setSecret("not_the_secret");
		// Put back into the intent so the charge screen built next reads the changed game.
		intent.putExtra("gameEntity", game);
		ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();
		select(view(charge, "charge_sp_recharge"), 1);
		view(charge, "charge_sp_bt_recharge").performClick();
		// The refusal text comes from the server's reply, so it is awaited rather than read at
		// once.
		waitFor(() -> ShadowToast.showedToast("签名错误"));
	}

	/** The pay screen as Manager.pay opens it for a logged-in user. */
	private ActivityController<TanZiPayActivity> payScreen() {
		// Manager.pay opens the pay screen for a logged-in user, so a user with id 1001 is set
		// first.
		User user = new User();
		user.setId(1001);
		com.tz.sdk.AppConfig.setUser(user);
		WelcomeActivity game = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Order CP-1 for role 剑影 with product 60元宝 and amount 6; these reappear on the pay screen
		// labels and in the channel's recorded order.
		Manager.pay(game, "CP-1", "101", "一区 青云", "r10101", "剑影", "10", "无", "0", "60元宝", "60元宝", 10,
				"6", "", payListener);
		// Manager.pay only starts the pay screen, so the screen is built here from the intent it
		// started.
		return Robolectric.buildActivity(TanZiPayActivity.class, startedOf(started(), TanZiPayActivity.class)).setup();
	}

	@Test
	public void payScreenShowsOrderAndChannelAnswersUnpaid() {
		// Channel order count before, so this screen's order is read at index `before`.
		int before = PayChannel.orders.size();
		TanZiPayActivity pay = payScreen().get();
		assertEquals("商品: 60元宝", this.<TextView>view(pay, "tz_tv_product").getText().toString());
		assertEquals("金额: 6元", this.<TextView>view(pay, "tz_tv_money").getText().toString());
		assertEquals("角色: 剑影", this.<TextView>view(pay, "tz_tv_role").getText().toString());
		// An unpaid channel answer is reported to the listener as a cancel and closes the screen.
		view(pay, "tz_btn_pay").performClick();
		assertEquals("CP-1", PayChannel.orders.get(before).get("orderId"));
		assertEquals(List.of("cancel"), heard);
		assertTrue(pay.isFinishing());

		// With the channel now answering paid, a second screen adds "success" after the earlier
		// "cancel".
		PayChannel.setPaid(true);
		pay = payScreen().get();
		view(pay, "tz_btn_pay").performClick();
		assertEquals(List.of("cancel", "success"), heard);

		// Leaving a third screen with back also counts as a cancel.
		payScreen().get().onBackPressed();
		assertEquals(List.of("cancel", "success", "cancel"), heard);
	}

	@Test
	public void welcomeAndBaseScreensOpenWithTheirLayouts() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// The welcome screen's content root holds a FrameLayout as its first child.
		assertTrue(((FrameLayout) welcome.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
		// Request count before opening BaseActivity, so only its own 10000 request is counted
		// below.
		int from = server.requests.size();
		BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
		assertNotNull(view(base, "sp_game"));
		assertNotNull(view(base, "bt_scuess"));
		waitFor(() -> requests(from, 10000).size() == 1);
		// The base screen stays open after its request is answered.
		assertFalse(base.isFinishing());
	}
}
