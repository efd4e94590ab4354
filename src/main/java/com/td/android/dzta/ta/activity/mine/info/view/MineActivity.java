/*
 * Shows the current user's profile. initView inflates the layout and looks up every view.
 * onBasedCreate creates MineActivityPresentImpl and hands it the back icon, logout text, edit-info
 * row and about row so it can bind their clicks. onResume asks the presenter to reload the user
 * info. The presenter reaches the name, department and phone views back through the
 * IMineActivityView getters, because it casts this activity to that interface.
 */
package com.td.android.dzta.ta.activity.mine.info.view;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.mine.info.prsenter.MineActivityPresentImpl;

public class MineActivity extends BasedActivity implements IMineActivityView {

  private ImageView mBack;
  private TextView mNameTV;
  private TextView mDeptTV;
  private LinearLayout mChangInfo;
  private TextView mPhone;
  private TextView mEmail;
  private RelativeLayout mDownRecordRL;
  private RelativeLayout mAboutRL;
  private TextView mLoginOutTV;
  private MineActivityPresentImpl present;

  @Override
  public void onBasedCreate() {
    StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    // The views assigned in initView must already be non-null when the bind calls below hand them
    // to the presenter.
    present = new MineActivityPresentImpl(this);
    present.close(mBack);
    present.loginOut(mLoginOutTV);
    present.editUserInfo(mChangInfo);
    present.about(mAboutRL);
  }

  @Override
  public void initView() {
    setView(R.layout.activity_mine, false);
    mBack = findViewById(R.id.back);
    mNameTV = findViewById(R.id.nameTV);
    mDeptTV = findViewById(R.id.deptTV);
    mChangInfo = findViewById(R.id.changInfo);
    mPhone = findViewById(R.id.phone);
    mEmail = findViewById(R.id.email);
    mDownRecordRL = findViewById(R.id.downRecordRL);
    mAboutRL = findViewById(R.id.aboutRL);
    mLoginOutTV = findViewById(R.id.loginOutTV);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on each resume refreshes name and department when the user returns from the edit
    // screen. This relies on present having been set in onBasedCreate before the first resume.
    present.getUserInfo();
  }

  @Override
  public void changeActionBarStyle(
      TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {}

  @Override
  public void noNetIVClickCallBack() {}

  @Override
  public TextView getNameTV() {
    return mNameTV;
  }

  @Override
  public TextView getDeptTV() {
    return mDeptTV;
  }

  @Override
  public TextView getPhoneTV() {
    return mPhone;
  }

  @Override
  public TextView getEmailTV() {
    return mEmail;
  }
}
