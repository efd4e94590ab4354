package com.td.android.dzta.ta.activity.ta.fk.create.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Presenter for creating feedback: loads the option lists, wires four picker rows and submits the
 * form.
 */
public interface ITaFkActivityPresenter {
    void getData();

    void submitData();

    void changeActionBarStyle(TextView l, ImageView iv, TextView t, TextView r, ImageView riv);

    void clickBltdItem(RelativeLayout rl, TextView tv);

    void clickMycdItem(RelativeLayout rl, TextView tv);

    void clickLsqkItem(RelativeLayout rl, TextView tv);

    void clickZqblyjItem(RelativeLayout rl, TextView tv);
}
