/*
 * Presenter contract for the proposal review list: list setup, paging fetch, removing one row by
 * position, and the action bar with its filter button.
 */
package com.td.android.dzta.ta.activity.check.list.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaCheckListActivityPresenter {
    void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list);

    void deleteOne(int pos);

    void getData();

    void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn);
}
