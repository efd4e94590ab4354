/*
 * Contract for a change screen: show one record's details and expose its opinion input field.
 */
package com.td.android.dzta.ta.activity.jb.jb.update.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.JbInfoModel;

public interface ITaTJbChangeActivityView {
    void setData(JbInfoModel.DataDTO data);

    EditText getJbyjEt();
}
