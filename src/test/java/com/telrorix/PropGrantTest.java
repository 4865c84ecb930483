/*
 * Covers the prop list shown for a chosen privilege and the grant of a prop to the role. Props
 * load a page at a time: reaching the end of the list while a footer row is shown asks for the
 * next page, until the page count is reached. Search replaces the list and clears the choice, a
 * tap selects a single prop and a long press shows its description. The grant checks level, prop
 * and count on the device before sending, and the server's answer decides what is recorded.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.telrorix.view.PageTwoActivity;
import com.tz.sdk.utils.ResourceUtil;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Props of a privilege, then the grant. */
public class PropGrantTest extends AppTestBase {

	private PageTwoActivity propScreen() {
		return Robolectric.buildActivity(PageTwoActivity.class, pickGameServerRole(selectScreen())).setup().get();
	}

	private static int props(ListView list) {
		// The adapter's count includes the footer row, so it is subtracted to count only props.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	private static String name(ListView list, int position) {
		// Rows are GmProp items; their pname is what the list shows.
		return ((com.telrorix.entity.GmProp) list.getItemAtPosition(position)).getPname();
	}

	private int checkMark(ListView list, int position) {
		// A row is built fresh from the adapter so its check mark shows the current selection.
		View row = list.getAdapter().getView(position, null, list);
		ImageView check = row.findViewById(ResourceUtil.getId(app, "iv_prop_item_cb"));
		// The drawable's resource id tells a checked row from an unchecked one.
		return shadowOf(check.getDrawable()).getCreatedFromResId();
	}

	/** The list scrolled to its end and come to rest, as a user's fling ends. */
	private static void scrollToEnd(ListView list) {
		// Half a height per step, idling 100 ms each time so layout and pending page work run; the
		// item count bounds the steps needed to reach the end.
		for (int i = 0; i < list.getCount(); i++) {
			list.scrollListBy(list.getHeight() / 2);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// scrollListBy moves the list without a fling, so the idle state a fling ends in is
		// delivered by hand to the scroll listener the screen set.
		AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void propsListSearchPageSelectAndDescribe() {
		PageTwoActivity page = propScreen();
		ListView list = view(page, "lv_prop");
		// Level 1's first page holds five props.
		select(view(page, "sp_limit"), 1);
		waitFor(() -> props(list) == 5);
		scrollToEnd(list);
		// The footer row sits right after the last prop and cannot be tapped.
		assertFalse("the footer row takes no tap", list.getAdapter().isEnabled(props(list)));
		// Reaching the end loads the second page of five, so ten props.
		waitFor(() -> props(list) == 10);
		assertEquals("时装:青衫", name(list, 9));
		scrollToEnd(list);
		// The third page adds two, so 12 props in three pages of 5, 5 and 2.
		waitFor(() -> props(list) == 12);
		// A further scroll past the last page must send no request; 300 ms gives any request time
		// to appear.
		int requests = server.requests.size();
		scrollToEnd(list);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals("no page past the page count", requests, server.requests.size());

		// Searching 礼包 replaces the list with three matching props.
		this.<EditText>view(page, "ed_search").setText("礼包");
		view(page, "bt_search").performClick();
		waitFor(() -> props(list) == 3);
		assertEquals("元宝礼包", name(list, 2));

		// Tapping row 1 and then row 2 leaves only row 2 checked, so a single prop is selected at
		// a time.
		list.performItemClick(null, 1, 1);
		list.performItemClick(null, 2, 2);
		for (int i = 0; i < 3; i++) {
			assertEquals(ResourceUtil.getDrawableId(app, i == 2 ? "my_img_checkbox_p" : "my_img_checkbox_n"), checkMark(list, i));
		}
		// A long press shows the prop's description as a toast.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals("金币礼包，发放后进入角色背包", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void grantRefusesMissingChoicesAndShowsServerMsg() throws Exception {
		PageTwoActivity page = propScreen();
		ListView list = view(page, "lv_prop");
		EditText count = view(page, "ed_propcount");
		View submit = view(page, "bt_submit");
		// Refusals come in order: level, then prop, then an empty count.
		submit.performClick();
		assertEquals("请选择权限等级", ShadowToast.getTextOfLatestToast());
		select(view(page, "sp_limit"), 1);
		waitFor(() -> props(list) == 5);
		submit.performClick();
		assertEquals("请选择道具", ShadowToast.getTextOfLatestToast());
		list.performItemClick(null, 3, 3);
		count.setText("");
		submit.performClick();
		assertEquals("请填写道具数量", ShadowToast.getTextOfLatestToast());

		// Grant count before, so this grant is read at index `granted`.
		int granted = server.grants.size();
		count.setText("3");
		submit.performClick();
		waitFor(() -> ShadowToast.showedToast("道具发放成功"));
		JSONObject grant = server.grants.get(granted);
		// The prop at position 3 is sent as propid 4, with the count sent as the text typed.
		assertEquals(4, grant.getInt("propid"));
		assertEquals("r10101", grant.getString("roleid"));
		assertEquals("3", grant.getString("propcount"));

		// A count of 0 is refused by the server, so the toast is awaited and no grant is recorded.
		count.setText("0");
		submit.performClick();
		waitFor(() -> ShadowToast.showedToast("道具数量不正确"));
		assertEquals(granted + 1, server.grants.size());

		// A new list starts with no choice.
		list.performItemClick(null, 1, 1);
		// A choice made before the search is dropped when the new list arrives.
		this.<EditText>view(page, "ed_search").setText("礼包");
		view(page, "bt_search").performClick();
		waitFor(() -> props(list) == 3);
		for (int i = 0; i < 3; i++) {
			assertEquals(ResourceUtil.getDrawableId(app, "my_img_checkbox_n"), checkMark(list, i));
		}
		// With no prop chosen after the search, the grant is refused again.
		submit.performClick();
		assertEquals("请选择道具", ShadowToast.getTextOfLatestToast());
	}
}
