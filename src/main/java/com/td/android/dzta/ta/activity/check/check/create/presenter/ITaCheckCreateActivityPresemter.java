/*
 * Operations a presenter offers the review creation screen: style the action bar, load data and
 * category lists, submit or return the item, and bind each selectable row to its picker.
 */
package com.td.android.dzta.ta.activity.check.check.create.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaCheckCreateActivityPresemter {
    void changeActionBarStyle(TextView titleLeft, ImageView backIV,
                              TextView mTitleCenter, TextView mTitleRight, ImageView mCommitIv);
    void backOne();
    void getData();
    void getTaFlList();
    /**
     * The status goes straight into the review request, and the implementation below sends 12 or
     * 0.
     */
    void submit(int status);
    void clickSflaItem(RelativeLayout item, TextView content);
    void clickTaflItem(RelativeLayout item, TextView content);
    void clickJbdwItem(RelativeLayout item, TextView content);
    void clickSddwItem(RelativeLayout item, TextView content);
    void clickJyzbdwItem(RelativeLayout item, TextView content);
    void clickJyxbdwItem(RelativeLayout item, TextView content);
}
