/*
 * Presenter contract for the item list screen: wiring the refresh and list views, loading a page,
 * removing a row and styling the action bar.
 */
package com.td.android.dzta.ta.activity.ta.list.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITaListActivityPresenter {


    void  initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    void deleteOne(int position);


    void getData();
    void changeActionBarStyle(TextView leftTv, ImageView leftIv, TextView actionTitle, TextView rightTv, ImageView rightIv);
}
