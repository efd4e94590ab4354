/*
 * Hosts the feedback form for the proposal whose id arrives as the "taId" intent extra. initView
 * inflates the layout and looks up the views. onBasedCreate builds the presenter with that id,
 * asks it to load data, and hands it each selector row together with its value label. The
 * presenter later calls back into setData and getBljgjtyjEt through the view interface. Action-bar
 * styling is delegated to the same presenter.
 */
package com.td.android.dzta.ta.activity.ta.fk.create.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;
import com.td.android.dzta.ta.activity.ta.fk.create.presenter.TaFkActivityPresenterImpl;

public class TaFkActivity extends BasedActivity implements ITaFkActivityView {
    private TaFkActivityPresenterImpl presenter;
    private String taId = "";
    private TextView mAy, mTaz, mTabh, mTajc, mBltd, mMycd, mBllsqk, mZqblyjfs;
    private RelativeLayout mZqblyjfsLL, mBltdLL, mBllsqkLL, mMycdLL;
    private EditText mJtyj;

    @Override
    public void onBasedCreate() {
        // getStringExtra yields null when the starter put no "taId" extra, which replaces the
        // empty default; the detail presenter's 反馈 menu entry does supply it.
        taId = getIntent().getStringExtra("taId");
        presenter = new TaFkActivityPresenterImpl(this, taId);
        presenter.getData();


        // Each row goes to the presenter with its label so the presenter can attach the tap
        // handler to the row and show the chosen value in the label. These views come from
        // initView, so they are null if initView has not run yet.
        presenter.clickBltdItem(mBltdLL, mBltd);
        presenter.clickMycdItem(mMycdLL, mMycd);
        presenter.clickLsqkItem(mBllsqkLL, mBllsqk);
        presenter.clickZqblyjItem(mZqblyjfsLL, mZqblyjfs);
    }


    @Override
    public void initView() {
        setView(R.layout.activity_ta_fk);
        mAy = findViewById(R.id.ay);
        mTaz = findViewById(R.id.taz);
        mTabh = findViewById(R.id.tabh);
        mTajc = findViewById(R.id.tajc);
        mZqblyjfsLL = findViewById(R.id.zqblyjfsLL);
        mZqblyjfs = findViewById(R.id.zqblyjfs);
        mBltdLL = findViewById(R.id.bltdLL);
        mBltd = findViewById(R.id.bltd);
        mBllsqkLL = findViewById(R.id.bllsqkLL);
        mBllsqk = findViewById(R.id.bllsqk);
        mMycdLL = findViewById(R.id.mycdLL);
        mMycd = findViewById(R.id.mycd);
        mJtyj = findViewById(R.id.jtyj);
    }

    @Override
    public void changeActionBarStyle(TextView mActionBarSettingTv, ImageView mActionBarBackIv, TextView mActionBarTitleTv, TextView mActionBarRightTv, ImageView mActionBarRightIv) {
        // Uses the presenter field, so this must not run before onBasedCreate has created it.
        presenter.changeActionBarStyle(mActionBarSettingTv, mActionBarBackIv, mActionBarTitleTv, mActionBarRightTv, mActionBarRightIv);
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
        // Copies four fields of the loaded proposal into the header labels; model.getData() must
        // be non-null or this throws.
        mAy.setText(model.getData().getReason());
        mTaz.setText(model.getData().getProposer());
        mTabh.setText(model.getData().getProposal_no());
        mTajc.setText(model.getData().getJc());
    }
}
