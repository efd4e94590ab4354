/*
 * Declares what the recommendation screen asks of its presenter: load existing data, submit edits,
 * set up the action bar, and wire the type picker row.
 */
package com.td.android.dzta.ta.activity.check.tj.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITjtaActivityPresenter {
    void submit();

    void getData();

    void changeActionBarStyle(TextView mLeftText, ImageView mBackIcon, TextView mTitleText, TextView mSubmitText, ImageView mRightIcon);

    void clickTjlyItem(RelativeLayout mTjlxItem, TextView mTjlx);

}
