/*
 * Contract for the review-edit presenter. It covers three loading calls (getData, getOldData,
 * getTaFlList), two closing actions (submit with a status code, backOne to return the proposal),
 * and binders that attach click handling to a row and write the chosen value into that row's
 * TextView.
 */
package com.td.android.dzta.ta.activity.check.check.change.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaCheckChangeActivityPresemter {
    void getData();

    void getOldData();

    void submit(int status);

    void backOne();

    void getTaFlList();

    void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV);

    void clickSflaItem(RelativeLayout mSflaItem, TextView mSfla);

    void clickTaflItem(RelativeLayout taflItem, TextView tafl);

    void clickJbdwItem(RelativeLayout jbdwItem, TextView jbdw);

    void clickJyzbdwItem(RelativeLayout jyZbdwItem, TextView jyZbdw);

    void clickJyxbdwItem(RelativeLayout jyXbdwItem, TextView jyXbdw);

    void clickSddwItem(RelativeLayout sddwItem, TextView sddw);

}
