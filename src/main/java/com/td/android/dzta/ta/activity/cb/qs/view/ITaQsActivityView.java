/*
 * Contract exposing the sign-for form's five input fields and a method to prefill them from user
 * info.
 */
package com.td.android.dzta.ta.activity.cb.qs.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.BaseUserInfoModel;

public interface ITaQsActivityView {
    EditText getTaz();
    EditText getZw();
    EditText getKs();
    EditText getBgsdh();
    EditText getSj();

    void setData(BaseUserInfoModel.DataDTO data);

}
