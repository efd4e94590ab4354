/*
 * View contract giving the presenter the instruction input field.
 */
package com.td.android.dzta.ta.activity.check.ps.view;

import android.widget.EditText;

public interface ILeaderPsActivityView {
    EditText getPsContent();//返回批示内容
}
