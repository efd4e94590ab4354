/*
 * View contract for the feedback form: shows a proposal model and exposes its opinion input box.
 */
package com.td.android.dzta.ta.activity.ta.fk.create.view;

import android.widget.EditText;

import com.td.android.dzta.net.ta.model.TaFeeddBackModel;

public interface ITaFkActivityView {
    public EditText getBljgjtyjEt();

    void setData(TaFeeddBackModel model);
}
