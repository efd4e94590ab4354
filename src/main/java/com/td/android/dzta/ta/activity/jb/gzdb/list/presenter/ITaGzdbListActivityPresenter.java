/*
 * The contract between the tracking list screen and its presenter: wire the refresh and list
 * widgets, load data, drop a row by position, and style the action bar.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.list.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaGzdbListActivityPresenter {
    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void deleteOne(int pos);

    void getData();

    void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightText, ImageView filterIv);

}
