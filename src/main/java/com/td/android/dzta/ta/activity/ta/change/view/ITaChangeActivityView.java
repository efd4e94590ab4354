/*
 * Contract the edit screen offers its presenter: some getters return the widget so the caller can
 * write into it, others return a text snapshot, and setData fills the fields from a loaded
 * TaInfoModel.
 */
package com.td.android.dzta.ta.activity.ta.change.view;

import android.widget.EditText;
import android.widget.TextView;

import com.td.android.dzta.net.ta.model.TaInfoModel;

public interface ITaChangeActivityView {

    public TextView getTaz();

    public EditText getGzdw();

    public EditText getTxdz();

    public EditText getDwdh();

    public EditText getZzdh();

    public String getTaly();

    public TextView getTajc();

    public String getJycbdw();

    public String getJyxbdw();

    public TextView getFyr();

    public EditText getSjhm();

    public String getAy();

    public String getTanr();

    public void setData(TaInfoModel model);

}
