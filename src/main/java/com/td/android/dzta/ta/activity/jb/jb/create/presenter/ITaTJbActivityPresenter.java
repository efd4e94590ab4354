/*
 * Presenter contract for a form screen: the view passes in widgets for the presenter to bind, then
 * asks it to load, submit or send back the record.
 */
package com.td.android.dzta.ta.activity.jb.jb.create.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaTJbActivityPresenter {
    void submit();
    void back();
    void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV);

    void getData();

    /**
     * Each click method takes a clickable row plus the TextView where the chosen value is shown.
     */
    void clickZbdwItem(RelativeLayout mZbdwLL, TextView mZbdw);

    void clickXbdwItem(RelativeLayout mXbdwLL, TextView mXbdw);

    void clickZbbjsjItem(RelativeLayout mZbbjsjLL, TextView mZbbjsj);

    void clickXbbjsjItem(RelativeLayout mXbbjsjLL, TextView mXbbjsj);
}
