/*
 * Contract the create screen implements: exposes its opinion field, fills header fields, and
 * toggles rows by type.
 */
package com.td.android.dzta.ta.activity.check.check.create.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.CodeModel;

public interface ITaCheckCreateActivityView {
    EditText getScyj();
    void setData(CodeModel codeModel);
    void changeType(String type);
}
