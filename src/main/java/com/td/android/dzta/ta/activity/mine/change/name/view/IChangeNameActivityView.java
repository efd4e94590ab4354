/*
 * Gives the presenter the editable name field to read on confirm.
 */
package com.td.android.dzta.ta.activity.mine.change.name.view;

import android.widget.EditText;

public interface IChangeNameActivityView {
  EditText getNameEt();
}
