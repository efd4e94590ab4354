/*
 * Shows one proposal's check result read-only. onBasedCreate takes taId from the intent and fires
 * both presenter loads at once. setData fills the four header text views and setOldData fills the
 * check fields, so each callback touches its own set of views. Unlike the create screen, no row is
 * hidden here.
 */
package com.td.android.dzta.ta.activity.check.check.info.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.net.ta.model.TaCheckInfoModel;
import com.td.android.dzta.ta.activity.check.check.info.presenter.TaCheckInfoActivityPresenterImpl;

public class TaCheckInfoActivity extends BasedActivity implements ITaCheckInfoActivityView {
    private TextView mAy;
    private TextView mTaz;
    private TextView mTajc;
    private TextView mTabh;
    private TextView mSfla;
    private TextView mTafl;
    private TextView mJbdw;
    private TextView mJyzbdw;
    private TextView mJyxbdw;
    private TextView mScyj;
    private String taId = "";
    private TextView mSddw;

    private TaCheckInfoActivityPresenterImpl presenter;
    @Override
    public void onBasedCreate() {
        // Becomes null if the intent lacks the extra, and the presenter then passes that null to
        // both requests.
        taId = getIntent().getStringExtra("taId");
        presenter = new TaCheckInfoActivityPresenterImpl(this,taId);
        // The two requests are independent; neither waits for the other.
        presenter.getData();
        presenter.getOldData();
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_check_info);

        mAy = findViewById(R.id.ay);
        mTaz = findViewById(R.id.taz);
        mTajc = findViewById(R.id.tajc);
        mTabh = findViewById(R.id.tabh);

        mSfla = findViewById(R.id.sfla);

        mTafl = findViewById(R.id.tafl);

        mJbdw = findViewById(R.id.jbdw);
        mSddw = findViewById(R.id.sddw);

        mJyzbdw = findViewById(R.id.jyzbdw);
        mJyxbdw = findViewById(R.id.jyxbdw);

        mScyj = findViewById(R.id.scyj);

    }

    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mLeftIV, TextView mTitleText, TextView mRightText, ImageView mRightIV) {
        presenter.changeActionBarStyle(mLeftText,mLeftIV,mTitleText,mRightText,mRightIV);
    }

    @Override
    public void setData(CodeModel codeModel) {
        // codeModel.getData() must be non-null.
        mAy.setText(codeModel.getData().getReason());
        mTaz.setText(codeModel.getData().getProposer());
        mTajc.setText(codeModel.getData().getJc());
        mTabh.setText(codeModel.getData().getNum());
    }

    @Override
    public void setOldData(TaCheckInfoModel.DataDTO dataDTO) {
        mSfla.setText(dataDTO.getIs_filing());//是否立案

        // Joins the two category levels with a hyphen, so "A" and "B" display as "A-B".
        mTafl.setText(dataDTO.getProposal_type()+"-"+dataDTO.getProposal_type2());//提案分类

        // Both the assigned-unit and the sending-unit values are written, whatever the filing
        // status.
        mJbdw.setText(dataDTO.getAssign_unit_name());
        mSddw.setText(dataDTO.getSend_dept());

        mJyzbdw.setText(dataDTO.getProposal_sponsor());
        mJyxbdw.setText(dataDTO.getProposal_assist());
        mScyj.setText(dataDTO.getExamine_opinion());
    }

    @Override
    public void noNetIVClickCallBack() {

    }
}
