/*
 * Lets the presenter show loaded record data and read the live jbyj text box.
 */
package com.td.android.dzta.ta.activity.jb.jb.create.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.JbInfoModel;

public interface ITaTJbActivityView {
    void setData(JbInfoModel.DataDTO data);

    EditText getJbyjEt();
}
