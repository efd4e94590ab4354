/*
 * Contract a create screen offers its presenter: some getters return the widgets themselves for
 * reading or editing, others only their current text.
 */
package com.td.android.dzta.ta.activity.ta.create.view;

import android.widget.EditText;
import android.widget.TextView;

public interface ITaCreateActivityView {
    TextView getTaz();

    EditText getGzdw();

    EditText getTxdz();

    EditText getDwdh();

    EditText getZzdh();

    String getTaly();

    String getTajc();

    String getJycbdw();

    String getJyxbdw();

    String getFyr();

    EditText getSjhm();

    String getAy();

    String getTanr();

}
