/*
 * Declares the presenter calls a proposal list screen makes: wire the refresh and list views, load
 * a page, remove one row, and set up the action bar.
 */
package com.td.android.dzta.ta.activity.ta.mylx.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * <pre>
 *     desc   : p层接口
 * </pre>
 */
public interface ITaMyLxListActivityPresenter {
    void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list);
    void deleteOne(int pos);
    void getData();
    void changeActionBarStyle(TextView leftTitle, ImageView backIcon, TextView title, TextView rightTitle, ImageView rightIcon);
}
