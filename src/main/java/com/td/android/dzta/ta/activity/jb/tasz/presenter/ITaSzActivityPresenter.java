/*
 * Operations a list screen asks of its presenter: bind the refresh layout and list, remove a row,
 * load data and style the action bar.
 */
package com.td.android.dzta.ta.activity.jb.tasz.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaSzActivityPresenter {
    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void deleteOne(int adapterPosition);

    void getData();

    void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv);
}
