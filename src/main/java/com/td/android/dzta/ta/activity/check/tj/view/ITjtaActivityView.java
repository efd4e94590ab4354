/*
 * Gives the presenter access to the reason input and the type label.
 */
package com.td.android.dzta.ta.activity.check.tj.view;

import android.widget.EditText;
import android.widget.TextView;

public interface ITjtaActivityView {

    EditText getTjlyEt();

    TextView getTjlxTv();

}
