/*
 * Contract for binding the change-password screen's back and confirm controls.
 */
package com.td.android.dzta.ta.activity.mine.change.pwd.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface IChangePwdActivityPresent {
  void close(ImageView view);

  void changePwd(TextView sureTV);
}
