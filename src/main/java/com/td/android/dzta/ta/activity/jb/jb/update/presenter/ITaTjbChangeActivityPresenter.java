/*
 * Contract for the editable assignment screen's presenter. It loads the record and attaches
 * pickers for the sponsor, the assisting unit and their two deadlines. It then either submits the
 * assignment or sends it back to review.
 */
package com.td.android.dzta.ta.activity.jb.jb.update.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaTjbChangeActivityPresenter {

    void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV);

    void getData();

    void clickZbdwItem(RelativeLayout zbdwItem, TextView zbdwTV);

    void clickXbdwItem(RelativeLayout xbdwItem, TextView xbdwTV);

    void clickZbbjsjItem(RelativeLayout zbbjsjItem, TextView zbbjsjTV);
    void clickXbbjsjItem(RelativeLayout xbbjsjItem, TextView xbbjsjTV);

    void submit();
    void back();
}
