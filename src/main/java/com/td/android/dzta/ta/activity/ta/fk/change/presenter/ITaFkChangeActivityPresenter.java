/*
 * Presenter contract for a feedback-edit screen: it styles the action bar, wires four pickers,
 * loads their options with getData and the saved answers with getOldData, and sends them with
 * submitData.
 */
package com.td.android.dzta.ta.activity.ta.fk.change.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaFkChangeActivityPresenter {
    void changeActionBarStyle(TextView mLeftTv, ImageView mBackIm, TextView mTitleTv, TextView mRightTv, ImageView mRightIm);

    void clickZqblyjItem(RelativeLayout itemRl, TextView contentTv);

    void clickBltdItem(RelativeLayout itemRl, TextView contentTv);

    void clickLsqkItem(RelativeLayout itemRl, TextView contentTv);

    void clickMycdItem(RelativeLayout itemRl, TextView contentTv);

    void getData();

    void getOldData();

    void submitData();
}
