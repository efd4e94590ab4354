/*
 * Sign-for-proposal form that reads "taId" from its intent and builds a presenter with it. On
 * creation it asks the presenter to load the current user's basic info, which comes back through
 * setData. The presenter reads the form through the getters when submitting. Action-bar setup is
 * passed on to the presenter.
 */
package com.td.android.dzta.ta.activity.cb.qs.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.ta.activity.cb.qs.presenter.TaQsActivityPresenterImpl;
import com.td.android.dzta.utils.InfoUtils;

public class TaQsActivity extends BasedActivity implements  ITaQsActivityView{
    private EditText mTaz;
    private EditText mZw;
    private EditText mKs;
    private EditText mBgsdh;
    private EditText mSj;
    private TaQsActivityPresenterImpl presenter;
    private String taId;
    @Override
    public void onBasedCreate() {
        taId = getIntent().getStringExtra("taId");
        presenter = new TaQsActivityPresenterImpl(this,taId);
        // The id of the user who is signed in comes from InfoUtils, so the form is prefilled with
        // that user's own details.
        presenter.getUserInfo(InfoUtils.getTaUserId());
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_qs);
        mTaz = (EditText) findViewById(R.id.taz);
        mZw = (EditText) findViewById(R.id.zw);
        mKs = (EditText) findViewById(R.id.ks);
        mBgsdh = (EditText) findViewById(R.id.bgsdw);
        mSj = (EditText) findViewById(R.id.sj);
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIV, TextView middleTV, TextView rightTv, ImageView rightIV) {
        // Requires the presenter created in onBasedCreate.
        presenter.changeActionBarStyle(leftTv,leftIV,middleTV,rightTv,rightIV);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public EditText getSj() {
        return mSj;
    }

    @Override
    public EditText getBgsdh() {
        return mBgsdh;
    }

    @Override
    public EditText getKs() {
        return mKs;
    }

    @Override
    public EditText getZw() {
        return mZw;
    }

    @Override
    public EditText getTaz() {
        return mTaz;
    }

    @Override
    public void setData(BaseUserInfoModel.DataDTO data) {
        // Only three fields are prefilled: name, unit telephone and phone number. The zw and ks
        // fields keep whatever the user enters.
        mTaz.setText(data.getName());
        mBgsdh.setText(data.getUnit_telephone());
        mSj.setText(data.getPhone_number());
    }
}
