/*
 * Presenter contract for the check detail screen: action bar setup plus two loads, one for header
 * data and one for the saved check record.
 */
package com.td.android.dzta.ta.activity.check.check.info.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface ITaCheckInfoActivityPresemter {
    void changeActionBarStyle(TextView mLeftText, ImageView mLeftIV, TextView mTitleText, TextView mRightText, ImageView mRightIV);
    void getData();
    void getOldData();
}
