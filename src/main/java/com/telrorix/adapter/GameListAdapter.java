/*
 * Supplies the rows of a game list. Each row is built from a fresh inflation of
 * my_layout_game_item and shows the game's name from the list held by the adapter.
 */
package com.telrorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gmtools.R;
import com.telrorix.entity.GmGame;

import java.util.List;

/**游戏列表适配器
 *
 */
public class GameListAdapter extends BaseAdapter {
    Context context;//上下文
    List<GmGame> games;//游戏集合

    public GameListAdapter(Context context, List<GmGame> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getView or getItem for a
        // position.
        return games == null ? 0 : games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids follow list order rather than the game.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        // the item layout is always inflated anew
        //ViewHolder的作用：缓存item布局上的所有控件
        ViewHolder viewHolder = new ViewHolder();
        converView = View.inflate(context, R.layout.my_layout_game_item, null);
        viewHolder.imgIcon = converView.findViewById(R.id.iv_gameIcon);
        viewHolder.tvGameName = converView.findViewById(R.id.tv_gameName);
        converView.setTag(viewHolder);
        viewHolder.tvGameName.setText(games.get(position).getGameName());
        // Only the first row hides its icon. Every row is newly inflated, so the other rows keep
        // the layout's own icon visibility without any reset.
        if(position == 0){
            viewHolder.imgIcon.setVisibility(View.GONE);
        }
        return converView;
    }

    public class ViewHolder {
        ImageView imgIcon;
        TextView tvGameName;
    }

}
