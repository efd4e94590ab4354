/*
 * Contract for binding the change-name screen's back and confirm controls.
 */
package com.td.android.dzta.ta.activity.mine.change.name.presenter;

import android.widget.ImageView;
import android.widget.TextView;

public interface IChangeNameActivityPresent {
  void close(ImageView view);

  void changeName(TextView sureTV);
}
