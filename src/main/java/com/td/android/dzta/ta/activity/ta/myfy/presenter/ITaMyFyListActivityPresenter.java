/*
 * Declares what a list screen asks of its presenter: wiring the refresh view and list, loading the
 * current page, removing a row by position, and styling the action bar.
 */
package com.td.android.dzta.ta.activity.ta.myfy.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaMyFyListActivityPresenter {
    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void getData();

    void deleteOne(int position);

    void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv);
}
