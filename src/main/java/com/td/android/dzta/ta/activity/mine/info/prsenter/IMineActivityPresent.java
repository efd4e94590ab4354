/*
 * Actions of the profile screen: loading user info, and binding clicks on the edit-info row, close
 * icon, logout text and about row to what each one triggers.
 */
package com.td.android.dzta.ta.activity.mine.info.prsenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface IMineActivityPresent {

  void getUserInfo();

  void editUserInfo(LinearLayout changInfo);

  void close(ImageView close);

  void loginOut(TextView logOut);

  void about(RelativeLayout relativeLayout);
}
