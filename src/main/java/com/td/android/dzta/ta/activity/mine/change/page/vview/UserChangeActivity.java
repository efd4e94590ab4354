/*
 * Screen that lists the name, password and phone rows and leaves every tap to
 * UserChangeActivityPresentImpl. initView inflates the layout and finds the controls.
 * onBasedCreate builds the presenter and binds them. onResume reloads the user info each time the
 * screen returns to the front.
 */
package com.td.android.dzta.ta.activity.mine.change.page.vview;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.mine.change.page.presenter.UserChangeActivityPresentImpl;

public class UserChangeActivity extends BasedActivity  {

  private ImageView mBack;
  private RelativeLayout mChangeName;
  private RelativeLayout mChangePwd;
  private RelativeLayout mChangePhone;
  private UserChangeActivityPresentImpl present;

  @Override
  public void onBasedCreate() {
    StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    // The presenter binds the four views found in initView, so they must be set before this runs.
    present = new UserChangeActivityPresentImpl(this);
    present.close(mBack);
    present.changeName(mChangeName);
    present.changePwd(mChangePwd);
    present.changePhone(mChangePhone);
  }

  @Override
  public void initView() {
    setView(R.layout.activity_user_change, false);
    mBack = (ImageView) findViewById(R.id.back);
    mChangeName = (RelativeLayout) findViewById(R.id.changeName);
    mChangePwd = (RelativeLayout) findViewById(R.id.changePwd);
    mChangePhone = (RelativeLayout) findViewById(R.id.changePhone);
  }

  @Override
  public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {

  }

  @Override
  public void noNetIVClickCallBack() {

  }
  @Override
  protected void onResume() {
    super.onResume();
    // present must already exist from onBasedCreate. Coming back here after the name or password
    // screen closes fetches the info again, and a success overwrites the stored name and
    // department.
    present.getUserInfo();
  }
}
