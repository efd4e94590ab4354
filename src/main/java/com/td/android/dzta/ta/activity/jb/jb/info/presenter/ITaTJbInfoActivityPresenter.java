/*
 * Contract for the read-only assignment detail screen's presenter: set up its action bar and load
 * its record.
 */
package com.td.android.dzta.ta.activity.jb.jb.info.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface ITaTJbInfoActivityPresenter {
    void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV);
    void getData();
}
