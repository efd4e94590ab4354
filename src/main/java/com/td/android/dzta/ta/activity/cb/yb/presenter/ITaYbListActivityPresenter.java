/*
 * Contract for the presenter behind the handled-proposal list: loading pages, removing one row,
 * wiring the refresh layout and list, and styling the action bar.
 */
package com.td.android.dzta.ta.activity.cb.yb.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaYbListActivityPresenter {

    void getData();

    void deleteOne(int pos);

    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void changeActionBarStyle(TextView leftBtn, ImageView backIV, TextView title, TextView rightBtn, ImageView rightIV);
}
