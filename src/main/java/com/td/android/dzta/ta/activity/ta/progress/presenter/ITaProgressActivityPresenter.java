/*
 * Presenter contract for the progress screen: fetch the step data and style the action bar.
 */
package com.td.android.dzta.ta.activity.ta.progress.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface ITaProgressActivityPresenter {

    void getData();
    void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv);
    
}
