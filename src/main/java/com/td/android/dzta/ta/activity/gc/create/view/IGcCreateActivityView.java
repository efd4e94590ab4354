/*
 * Lets a presenter read the blgcnr text field from its screen.
 */
package com.td.android.dzta.ta.activity.gc.create.view;

import android.widget.EditText;

public interface IGcCreateActivityView  {
    EditText getBlgcEt();
}
