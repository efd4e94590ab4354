/*
 * Contract between the file list screen and its presenter: action bar setup, list widget
 * hand-over, and reloading with a sort order.
 */
package com.td.android.dzta.ta.activity.file.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface IFileListActivityPresenter {

    void changeActionBarStyle(TextView mLeftText, ImageView mBackIcon, TextView mTitleText, TextView mSubmitText,
                              ImageView mRightIcon);

    /**
     * Must be called before getData, which uses the widgets stored here.
     */
    void intiRecycleView(SwipeRecyclerView mRecyclerView, SwipeRefreshLayout mFresh);
    void getData(int sortOrder);


}
