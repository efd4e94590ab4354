/*
 * Contract for the leader instruction screen: submitting the text and setting up the action bar.
 */
package com.td.android.dzta.ta.activity.check.ps.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface ILeaderPsActivityPresenter {
    void submit();

    void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn);
}
