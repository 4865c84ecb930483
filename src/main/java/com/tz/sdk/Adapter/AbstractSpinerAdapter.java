/*
 * Base list adapter that keeps its rows in a List, reports the size, the item and the position as
 * id to BaseAdapter, and leaves getView to subclasses.
 */
package com.tz.sdk.Adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列表的适配器, 子类给出每行的 view
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

	public interface IOnItemSelectListener {
		void onItemClick(int pos);
	}

	protected List<T> items = new ArrayList<T>();

	public void refreshData(List<T> list, int selIndex) {
		// The caller's list is adopted by reference and selIndex is not used here;
		// notifyDataSetChanged makes the attached list redraw.
		items = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
