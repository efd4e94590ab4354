/*
 * Contract for the home-screen presenter: initList binds the list, getData loads it with the
 * summary, and the click methods attach navigation to the given views.
 */
package com.td.android.dzta.ta.activity.main.son.home.presenter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ITAHomeFragmentPresenter {

    void initList(SwipeRecyclerView mList);

    void getData();

    void clickDbMore(TextView mDbMore);

    void clickALLMore(LinearLayout mAllLL);

    void clickYbMore(LinearLayout mYbLL);
}
