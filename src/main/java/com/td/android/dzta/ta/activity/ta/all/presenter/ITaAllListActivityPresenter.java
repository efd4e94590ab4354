/*
 * Contract between the full list screen and its presenter: wire the list views, load a page,
 * remove one row and set up the action bar.
 */
package com.td.android.dzta.ta.activity.ta.all.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaAllListActivityPresenter {
    void initList(SwipeRefreshLayout swipeRefreshLayout, SwipeRecyclerView swipeRecyclerView);
    void deleteOne(int pos);
    void getData();
    void changeActionBarStyle(TextView left, ImageView back, TextView title, TextView right, ImageView filter);
}
