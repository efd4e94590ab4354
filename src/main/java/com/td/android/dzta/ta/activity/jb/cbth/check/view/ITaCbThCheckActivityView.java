/*
 * Lets the presenter fill the form, refresh row visibility and read the spyj field.
 */
package com.td.android.dzta.ta.activity.jb.cbth.check.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.CbThCheckInfoModel;

public interface ITaCbThCheckActivityView {
    void setData(CbThCheckInfoModel model) ;
    void changeCheck();
    EditText getSpYjEt();
}
