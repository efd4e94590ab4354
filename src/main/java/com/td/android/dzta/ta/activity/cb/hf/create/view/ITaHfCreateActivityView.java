/*
 * Contract through which a presenter reads the reply form's editable fields and unit label, and
 * fills the read-only proposal fields from a ReplyInfoModel.
 */
package com.td.android.dzta.ta.activity.cb.hf.create.view;

import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.net.ta.model.ReplyInfoModel;

public interface ITaHfCreateActivityView {
    EditText getHfnrEt();
    EditText getHfbt();
    EditText getWh();
    EditText getLxdh();
    EditText getDwjks();
    EditText getBlfzr();
    TextView getUnitName();
    void setData(ReplyInfoModel replyInfoModel);
}
