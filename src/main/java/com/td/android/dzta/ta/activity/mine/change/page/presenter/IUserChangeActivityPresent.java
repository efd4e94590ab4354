/*
 * Contract for wiring the back icon and the name, phone and password rows, and for loading the
 * user's base info.
 */
package com.td.android.dzta.ta.activity.mine.change.page.presenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public interface IUserChangeActivityPresent {
  void close(ImageView view);

  void changeName(RelativeLayout view);

  void changePhone(RelativeLayout view);

  void changePwd(RelativeLayout view);

  void getUserInfo();
}
