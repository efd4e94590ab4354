/*
 * Presenter contract for the sign-for-proposal screen: load a user's details, submit the form, and
 * set up the action bar.
 */
package com.td.android.dzta.ta.activity.cb.qs.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface ITaQsActivityPresenter {
    void getUserInfo(String id);

    void submit();
    void changeActionBarStyle(TextView leftTv, ImageView leftIV, TextView middleTV, TextView rightTv, ImageView rightIV);

}
