/*
 * Change-name screen that serves as its own view for ChangeNameActivityPresentImpl and exposes
 * only the name field. initView inflates the layout and fills the field with the stored name.
 * onBasedCreate then hands the back icon and the confirm text to the presenter.
 */
package com.td.android.dzta.ta.activity.mine.change.name.view;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.mine.change.name.presenter.ChangeNameActivityPresentImpl;
import com.td.android.dzta.utils.InfoUtils;

public class ChangeNameActivity extends BasedActivity implements IChangeNameActivityView {

  private ImageView mBack;
  private EditText mNameTV;
  private TextView mSureTV;
  private ChangeNameActivityPresentImpl present;

  @Override
  public void onBasedCreate() {
    StatusBarCompat.setStatusBarColor(this, Color.WHITE);
    // Passing this lets the presenter cast it to IChangeNameActivityView and to Activity; mBack
    // and mSureTV must already be set by initView when these calls run.
    present = new ChangeNameActivityPresentImpl(this);
    present.close(mBack);
    present.changeName(mSureTV);
  }

  @Override
  public void initView() {
    setContentView(R.layout.activity_change_name);
    mBack = (ImageView) findViewById(R.id.back);
    mNameTV = (EditText) findViewById(R.id.nameTV);
    mSureTV = (TextView) findViewById(R.id.sureTV);

    // The initial text comes from InfoUtils, not from the "name" extra that
    // UserChangeActivityPresentImpl puts on the Intent.
    mNameTV.setText(InfoUtils.getTaUser_name());
  }

  @Override
  public EditText getNameEt() {
    return mNameTV;
  }

  @Override
  public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {

  }

  @Override
  public void noNetIVClickCallBack() {

  }
}
