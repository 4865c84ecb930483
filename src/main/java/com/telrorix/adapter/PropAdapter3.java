package com.telrorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrorix.entity.GmProp;
import com.telrorix.view.PageTwoActivity;
import com.tz.sdk.utils.ResourceUtil;

import java.util.List;

/**
 * Binds prop names and a selection checkbox like the other prop adapters, but looks up the layout,
 * view ids and drawables by name at run time through ResourceUtil instead of compiled R constants.
 * The checked row is the one matching the first entry of PageTwoActivity.positionlist.
 */
public class PropAdapter3 extends BaseAdapter {
    private Context context;
    private List<GmProp> props;

    public PropAdapter3(Context context, List<GmProp> props) {
        this.context = context;
        this.props = props;
    }

    @Override
    public int getCount() {
        // With a null list the adapter reports no rows, so no position is ever bound.
        return props == null ? 0 : props.size();
    }

    @Override
    public Object getItem(int position) {
        return props.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder h = null;
        // Resource names are resolved to ids only when a row is first inflated. Recycled rows
        // reuse the holder stored in the tag, so those lookups are not repeated.
        if (converView == null) {
            h = new ViewHolder();
            converView = View.inflate(context, ResourceUtil.getLayoutId(context,"my_layout_prop_item3"), null);
            h.pName = converView.findViewById(ResourceUtil.getId(context,"tv_propname"));
            h.iv = converView.findViewById(ResourceUtil.getId(context,"iv_prop_item_cb"));
            converView.setTag(h);
        }
        h = (ViewHolder) converView.getTag();
        GmProp p = props.get(position);
        // Only the name is bound. The holder keeps just the name text and the checkbox image.
        h.pName.setText(p.getPname());
        // mark the selected prop as checked
        if (PageTwoActivity.positionlist.size() != 0 && PageTwoActivity.positionlist.get(0).intValue() == position) {
            // The checked image goes only to the row equal to the first entry of positionlist.
            // Every other row, or all rows when the list is empty, gets the unchecked image, so
            // recycled rows never keep a stale mark.
            h.iv.setImageResource(ResourceUtil.getDrawableId(context,"my_img_checkbox_p"));
        } else {
            h.iv.setImageResource(ResourceUtil.getDrawableId(context,("my_img_checkbox_n")));
        }
        return converView;
    }

    class ViewHolder {
        TextView pName;
        ImageView iv;
    }
}
