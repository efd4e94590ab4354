/*
 * Declares what a list screen's presenter provides: wiring the refresh layout and swipe list,
 * loading data, removing a row by position, and styling the action bar views that the screen
 * passes in.
 */
package com.td.android.dzta.ta.activity.ybj.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaYbjListActivityPresenter {

    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void deleteOne(int position);

    void getData();

    void changeActionBarStyle(TextView actionbarLeft,
                              ImageView actionbarLeftIcon,
                              TextView actionbarTitle,
                              TextView actionbarRight,
                              ImageView actionbarRightIcon);
}
