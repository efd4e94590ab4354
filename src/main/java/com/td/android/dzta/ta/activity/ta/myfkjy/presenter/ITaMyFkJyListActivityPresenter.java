/*
 * Contract between the feedback-list screen and its presenter: bind the refresh layout and list,
 * fetch the current page, remove a row by position, and set up the action bar.
 */
package com.td.android.dzta.ta.activity.ta.myfkjy.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaMyFkJyListActivityPresenter {

    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void deleteOne(int pos);

    void getData();

    void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv);

}
