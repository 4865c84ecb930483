/*
 * Covers the game list a login leads to and the game, server and role spinners of the select
 * screen. An account with games reaches the select screen with the games in the "list" extra,
 * while an account without any gets a refusal toast. The spinners load in cascade, each choice
 * filling the next one asynchronously, and the confirm button names the first missing choice.
 * Changing or clearing a higher choice resets everything below it, and a full choice sends a role
 * report and passes the chosen entities on.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.telrorix.entity.GmGame;
import com.telrorix.entity.GmPrivilege;
import com.telrorix.entity.GmRole;
import com.telrorix.entity.GmServer;
import com.telrorix.gmtools.SelectActivity;
import com.telrorix.dialog.GmLoginDialog;
import com.telrorix.view.LoginActivity;
import com.tz.sdk.AppConfig;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The game list after login, then game, server and role. */
public class GameSelectTest extends AppTestBase {

	@Test
	@SuppressWarnings("unchecked")
	public void gameListOpensSelectScreenOrShowsRefusal() {
		// The returned intent opens SelectActivity and carries the games the account may manage in
		// "list".
		Intent intent = loginToGameList("gmadmin", "admin123");
		List<GmGame> games = (List<GmGame>) intent.getSerializableExtra("list");
		assertEquals(2, games.size());
		assertEquals("仙剑奇缘", games.get(0).getGameName());
		assertTrue(games.get(0).getGmcallback().endsWith("/gmcallback"));
		Spinner game = view(Robolectric.buildActivity(SelectActivity.class, intent).setup().get(), "sp_game");
		// Three entries for two games: one more than there are games, with position 0 being the
		// entry that empties the spinners below in the next test.
		assertEquals(3, game.getCount());

		// No user and isFirst false, so the launcher opens the account dialog rather than an
		// automatic login.
		AppConfig.setUser(null);
		AppConfig.isFirst = false;
		Robolectric.buildActivity(LoginActivity.class).setup();
		login(dialog(GmLoginDialog.class), "player01", "player01", true);
		// player01 logs in but has no games to manage, so the app stays on login with this toast.
		waitFor(() -> ShadowToast.showedToast("该账号没有可管理的游戏"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void spinnersCascadeResetAndNameTheFirstMissingChoice() throws Exception {
		SelectActivity select = selectScreen();
		Spinner game = view(select, "sp_game"), district = view(select, "sp_district"), role = view(select, "sp_role");
		// Each tap names only the first choice still missing: game, then server, then role.
		view(select, "bt_scuess").performClick();
		assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast());
		select(game, 1);
		// The server list loads after the game is picked, so its count is awaited.
		waitFor(() -> district.getCount() == 3);
		view(select, "bt_scuess").performClick();
		assertEquals("请选择区服", ShadowToast.getTextOfLatestToast());
		select(district, 1);
		waitFor(() -> role.getCount() == 3);
		view(select, "bt_scuess").performClick();
		assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());

		// Going back to position 0 of a spinner empties the spinner below it back to a single
		// entry.
		select(district, 0);
		assertEquals(1, role.getCount());
		select(game, 0);
		assertEquals(1, district.getCount());

		// Request count before the full pick, so only its report is counted.
		int from = server.requests.size();
		Intent next = pickGameServerRole(select);
		// Game 1, server 101 and role r10101 are the entities at position 1 of each spinner; the
		// chosen level list holds two privileges.
		assertEquals(1, ((GmGame) next.getSerializableExtra("gameEntity")).getGameId());
		assertEquals(101, ((GmServer) next.getSerializableExtra("serverEntity")).getServerId());
		assertEquals("r10101", ((GmRole) next.getSerializableExtra("roleEntity")).getRoleId());
		assertEquals(2, ((List<GmPrivilege>) next.getSerializableExtra("privilegelist")).size());
		waitFor(() -> requests(from, 10010).size() == 1);
		JSONObject report = requests(from, 10010).get(0);
		// The full pick sends one 10010 report with action 3 for the chosen role.
		assertEquals(3, report.getInt("action"));
		assertEquals("r10101", report.getString("roleid"));

		// Another server, then another game, chosen straight away: what hangs below goes back to its prompt.
		select(district, 2);
		// The new server's roles arrive asynchronously; 紫电 at position 1 shows they replaced the
		// old list.
		waitFor(() -> "紫电".equals(role.getItemAtPosition(1)));
		// Clears earlier toasts so the text read next comes from this tap.
		ShadowToast.reset();
		view(select, "bt_scuess").performClick();
		assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
		// A role is chosen and then the game changed at once; the new game's servers replace the
		// old ones and the role choice is dropped.
		select(role, 1);
		select(game, 2);
		waitFor(() -> "魏国一服".equals(district.getItemAtPosition(1)));
		view(select, "bt_scuess").performClick();
		// Both server and role are now unset, so the refusal names the server first.
		assertEquals("请选择区服", ShadowToast.getTextOfLatestToast());
	}
}
