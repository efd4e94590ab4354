/*
 * Declares what a feedback-form presenter offers: loading the form data, submitting it, styling
 * the action bar, and binding each of four picker rows to its text view.
 */
package com.td.android.dzta.ta.activity.ta.fk.create.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaFkActivityPresenter {
    void getData();

    void submitData();

    void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv);

    void clickBltdItem(RelativeLayout rl, TextView tv);

    void clickMycdItem(RelativeLayout rl, TextView tv);

    void clickLsqkItem(RelativeLayout rl, TextView tv);

    void clickZqblyjItem(RelativeLayout rl, TextView tv);
}
