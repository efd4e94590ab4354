/*
 * Screen that shows a proposal's summary and a feedback form prefilled with earlier values. It
 * binds its views, reads the id from the launching intent, and hands itself and that id to a
 * presenter. It asks that presenter to load both the form data and the earlier entry, and passes
 * it each picker row with the text view that shows the row's value. When setData and setOldData
 * are called with the loaded models they fill the screen, and getBljgjtyjEt exposes the opinion
 * box.
 */
package com.td.android.dzta.ta.activity.ta.fk.change.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;
import com.td.android.dzta.ta.activity.ta.fk.change.presenter.TaFkChangeActivityPresenterImpl;

public class TaFkChangeActivity extends BasedActivity implements ITaFkChangeActivityView {
    private TaFkChangeActivityPresenterImpl presenter;

    private String taId = "";

    private TextView mAy;
    private TextView mTaz;
    private TextView mTabh;
    private TextView mTajc;

    private RelativeLayout mZqblyjfsLL;
    private TextView mZqblyjfs;
    private RelativeLayout mBltdLL;
    private TextView mBltd;
    private RelativeLayout mBllsqkLL;
    private TextView mBllsqk;
    private RelativeLayout mMycdLL;
    private TextView mMycd;
    private EditText mJtyj;

    @Override
    public void onBasedCreate() {
        mAy = (TextView) findViewById(R.id.ay);
        mTaz = (TextView) findViewById(R.id.taz);
        mTabh = (TextView) findViewById(R.id.tabh);
        mTajc = (TextView) findViewById(R.id.tajc);
        mZqblyjfsLL = (RelativeLayout) findViewById(R.id.zqblyjfsLL);
        mZqblyjfs = (TextView) findViewById(R.id.zqblyjfs);
        mBltdLL = (RelativeLayout) findViewById(R.id.bltdLL);
        mBltd = (TextView) findViewById(R.id.bltd);
        mBllsqkLL = (RelativeLayout) findViewById(R.id.bllsqkLL);
        mBllsqk = (TextView) findViewById(R.id.bllsqk);
        mMycdLL = (RelativeLayout) findViewById(R.id.mycdLL);
        mMycd = (TextView) findViewById(R.id.mycd);
        mJtyj = (EditText) findViewById(R.id.jtyj);

        // getStringExtra returns null when the intent carries no taId, so in that case the empty
        // default is replaced by null.
        taId = getIntent().getStringExtra("taId");
        // The presenter is created here, so the calls below and the delegation in
        // changeActionBarStyle need this step to have run first.
        presenter = new TaFkChangeActivityPresenterImpl(this, taId);
        presenter.getData();
        presenter.getOldData();

        // Each row layout is the tap target, and the paired TextView is where the chosen value is
        // shown.
        presenter.clickBltdItem(mBltdLL, mBltd);
        presenter.clickMycdItem(mMycdLL, mMycd);
        presenter.clickLsqkItem(mBllsqkLL, mBllsqk);
        presenter.clickZqblyjItem(mZqblyjfsLL, mZqblyjfs);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_fk_list_change);
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        presenter.changeActionBarStyle(leftTv, backIv, titleTv, rightTv, rightIv);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public EditText getBljgjtyjEt() {
        return mJtyj;
    }

    @Override
    public void setData(TaFeeddBackModel model) {
        // Copies the reason, proposer, proposal number and jc of the model's data part into the
        // four summary text views.
        mAy.setText(model.getData().getReason());
        mTaz.setText(model.getData().getProposer());
        mTabh.setText(model.getData().getProposal_no());
        mTajc.setText(model.getData().getJc());
    }

    @Override
    public void setOldData(TaFeedBackInfoModel.DataDTO data) {
        // Puts the saved deal type, attitude, execution and satisfaction into the picker text
        // views and the saved opinion into the editable box, so the form opens with the earlier
        // answers.
        mZqblyjfs.setText(data.getFeedback_deal_type());
        mBltd.setText(data.getFeedback_deal_attitude());
        mBllsqk.setText(data.getFeedback_deal_execute());
        mMycd.setText(data.getFeedback_satisfaction());
        mJtyj.setText(data.getFeedback_opinion());
    }
}
