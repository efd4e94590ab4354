/*
 * Screen callbacks for a presenter: switch rows by filing choice, expose the opinion field, and
 * show current and previous values.
 */
package com.td.android.dzta.ta.activity.check.check.change.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;

public interface ITaCheckChangeActivityView {
    void changeType(String type);
    EditText getScyj();
    void setData(CodeModel codeModel);
    void setOldData(TaCheckInfoModel.DataDTO data);
}
