/*
 * Operations a follow-up supervision form view calls on its presenter: load the record and the
 * session list, wire the session, date and sponsor pickers, submit, and configure the action bar.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.db.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface ITaGzDbCreateActivityPresenter {

    void getData();

    void getJcList();

    void clickJc(RelativeLayout jcItem, TextView jcTv);

    void clickChoiceDate(RelativeLayout bjsjItem, TextView bjsjTv);

    void clickZbdwItem(RelativeLayout mZbdwLL, TextView mZbdw);

    void submitData();

    void changeActionBarStyle(TextView tv, ImageView back, TextView title, TextView funRight, ImageView funRightImg);
}
