/*
 * Gives access to the old, new and repeated new password fields without depending on the activity
 * class.
 */
package com.td.android.dzta.ta.activity.mine.change.pwd.view;

import android.widget.EditText;

public interface IChangePwdActivityView {
  EditText getNewPwd();

  EditText getNewPwdAgain();

  EditText getoldPwd();
}
