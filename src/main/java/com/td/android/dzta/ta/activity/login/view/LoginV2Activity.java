/*
 * Login screen. initView sets the layout, and onBasedCreate finds the views, fills in the account
 * and password saved after the last successful login, and passes the views to
 * LoginV2ActivityPresenterImpl. That presenter then takes over the login button. The activity
 * implements ILoginV2ActivityView because the presenter casts its context to that interface.
 */
package com.td.android.dzta.ta.activity.login.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.login.presenter.LoginV2ActivityPresenterImpl;
import com.td.android.dzta.utils.InfoUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class LoginV2Activity extends BasedActivity implements ILoginV2ActivityView{

    private LoginV2ActivityPresenterImpl presenter;

    private LinearLayout mInputLayout;

    private LinearLayout mProgressBar;

    private TextView mMainBtnLogin;

    private EditText mUserName;

    private ImageView mLogo;

    private EditText mPwd;

    private EditText mIpAddress;

    private RelativeLayout mSysRl;

    private LinearLayout mView2;

    private LinearLayout mPortLL;

    private TextView mPort;

    private LinearLayout mInputLayoutName;

    private LinearLayout mInputLayoutPsw;

    @Override
    public void onBasedCreate() {
        ZXingLibrary.initDisplayOpinion(this);
        mInputLayout = (LinearLayout)findViewById(R.id.input_layout);
        mMainBtnLogin = (TextView)findViewById(R.id.main_btn_login);
        mUserName = (EditText)findViewById(R.id.userName);
        mLogo = (ImageView)findViewById(R.id.logo);
        mPwd = (EditText)findViewById(R.id.pwd);
        mIpAddress = (EditText)findViewById(R.id.ipAddress);
        mSysRl = (RelativeLayout)findViewById(R.id.sysRl);
        mView2 = (LinearLayout)findViewById(R.id.view2);
        mPortLL = (LinearLayout)findViewById(R.id.portLL);
        mPort = (TextView)findViewById(R.id.port);
        // Values come from InfoUtils, where the presenter stores them after a successful login.
        mUserName.setText(InfoUtils.getAccount());
        mPwd.setText(InfoUtils.getPwd());
        // The presenter is built only after the fields are found, since it keeps direct references
        // to them. clickLogin then subscribes to taps on the login button.
        presenter = new LoginV2ActivityPresenterImpl(this,mInputLayout,mProgressBar,mMainBtnLogin,mUserName,mPwd);
        presenter.clickLogin();
    }

    @Override
    public void initView() {
        setView(R.layout.activity_login_v2,false);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView leftIV, TextView centerTV, TextView rightTV, ImageView rightIV) {

    }

    @Override
    public void setTitle(String appName, String copyRight) {

    }
}
