/*
 * Contract for the review screen's presenter: getData loads the record, the click methods bind
 * rows to pickers that fill labels, and submit sends the current choices.
 */
package com.td.android.dzta.ta.activity.jb.cbth.check.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaCbThCheckActivityPresenter {
    void submit();
    void getData();
    void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv);
    void clickCheckItem(RelativeLayout mSpztLL, TextView mFwlb);
    void clickZbdwItem(RelativeLayout mZbdwLL, TextView mZbdw);
    void clickXbdwItem(RelativeLayout mXbdwLL, TextView mXbdw);
}
