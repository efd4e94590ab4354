/*
 * Shows the change-password screen with old, new and repeated new password fields, and hands the
 * back icon and confirm text view to ChangePwdActivityPresentImpl, which also receives this
 * activity. The three fields are exposed through the IChangePwdActivityView getters, so code that
 * holds the activity as that interface can read them.
 */
package com.td.android.dzta.ta.activity.mine.change.pwd.view;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.mine.change.pwd.presenter.ChangePwdActivityPresentImpl;

public class ChangePwdActivity extends BasedActivity implements IChangePwdActivityView {

  private EditText mNewPwd;
  private EditText mNewPwdAgain;
  private EditText mOldPwd;
  private ImageView mBack;
  private TextView mSureTV;
  private ChangePwdActivityPresentImpl present;

  @Override
  public void onBasedCreate() {
    StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    // The presenter is built from this activity, and the two bind calls below need mBack and
    // mSureTV to be non-null, so they depend on initView having assigned them first.
    present = new ChangePwdActivityPresentImpl(this);
    present.close(mBack);
    present.changePwd(mSureTV);
  }

  @Override
  public void initView() {
    setView(R.layout.activity_change_pwd, false);
    mBack = findViewById(R.id.back);
    mOldPwd = findViewById(R.id.oldPwd);
    mNewPwd = findViewById(R.id.newPwd);
    mNewPwdAgain = findViewById(R.id.newPwdAgain);
    mSureTV = findViewById(R.id.sureTV);
  }

  @Override
  public EditText getNewPwd() {
    return mNewPwd;
  }

  @Override
  public EditText getNewPwdAgain() {
    return mNewPwdAgain;
  }

  @Override
  public EditText getoldPwd() {
    return mOldPwd;
  }

  @Override
  public void changeActionBarStyle(
      TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {}

  @Override
  public void noNetIVClickCallBack() {}
}
