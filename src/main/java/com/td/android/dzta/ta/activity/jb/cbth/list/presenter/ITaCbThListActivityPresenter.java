package com.td.android.dzta.ta.activity.jb.cbth.list.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Controls the returned list screen: list setup, data loading, row removal and the title bar.
 */
public interface ITaCbThListActivityPresenter {

    /**
     * 列表
     * @param mFresh
     * @param mList
     */
    void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList);

    /**
     * 删除某一个
     */
    void deleteOne(int position);

    /**
     * Requests the page the implementation currently holds, using its current filters.
     */
    void getData();

    /**
     * 标题
     * @param leftText
     * @param backIv
     * @param titleTv
     * @param rightTv
     * @param filterIv
     */
    void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv,
                              ImageView filterIv);

}
