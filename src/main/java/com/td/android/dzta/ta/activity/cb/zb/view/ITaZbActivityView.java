/*
 * View contract that the zb presenter uses to reach this screen's editable text fields and the taz
 * label.
 */
package com.td.android.dzta.ta.activity.cb.zb.view;

import android.widget.EditText;
import android.widget.TextView;

public interface ITaZbActivityView {

    //获取决办意见-控件
    EditText getJbyjEt();

    //获取按语-控件
    EditText getAyEt();

    //获取提案内容-控件
    EditText getTanrEt();

    TextView getTazTv();

}
