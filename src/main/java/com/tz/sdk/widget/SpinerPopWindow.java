/*
 * Popup holding a ListView of account names through a private adapter. refreshData swaps in a new
 * list, and tapping a row closes the popup and then reports the row's position to the registered
 * listener.
 */
package com.tz.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tz.sdk.Adapter.AbstractSpinerAdapter;

import java.util.List;

/**
 * 账号输入框下的已保存账号列表
 */
public class SpinerPopWindow extends PopupWindow {
	private AbstractSpinerAdapter<String> adapter;
	private AbstractSpinerAdapter.IOnItemSelectListener itemListener;

	public SpinerPopWindow(Context context, boolean flag) {
		super(context);
		adapter = new NameAdapter(context);
		ListView listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				// The listener is optional; without one, a tap only closes the popup.
				if (itemListener != null) {
					itemListener.onItemClick(position);
				}
			}
		});
		setContentView(listView);
		// Only the height is set here, so the width is left to the caller.
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Focusable with a background set, the popup takes touches and back presses, so back or an
		// outside tap dismisses it.
		setFocusable(true);
	}

	public void refreshData(List<String> list, int selIndex) {
		adapter.refreshData(list, selIndex);
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
		itemListener = listener;
	}

	private static class NameAdapter extends AbstractSpinerAdapter<String> {
		private Context context;

		NameAdapter(Context context) {
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: a simple_list_item_1 row is inflated only when convertView is
			// null, and the TextView cast holds because that layout's root is a TextView.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						android.R.layout.simple_list_item_1, parent, false);
			}
			((TextView) convertView).setText(getItem(position));
			return convertView;
		}
	}
}
