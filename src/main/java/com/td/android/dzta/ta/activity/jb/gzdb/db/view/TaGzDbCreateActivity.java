/*
 * Screen for the follow-up supervision form of the record whose id arrives as the "taId" intent
 * extra. initView binds the form views; onBasedCreate builds the presenter, starts loading and
 * wires the three pickers to those views. The presenter fills the form through setData, rewrites
 * the session label through getJcTV, and reads the remark through getJbyj when it submits.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.db.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaGzDbModel;
import com.td.android.dzta.ta.activity.jb.gzdb.db.presenter.TaGzDbCreateActivityPresenterImpl;

/**
 * The presenter casts this activity to both ITaGzDbCreateActivityView and Activity, so it has to
 * remain both.
 */
public class TaGzDbCreateActivity extends BasedActivity implements ITaGzDbCreateActivityView {

    private RelativeLayout mBjsjLL;
    private TextView mAy;
    /**
     * Shows the session label: setData fills it first, then getJcList overwrites it when a
     * matching session id is found.
     */
    private TextView mTajc;
    private TextView mTabh;
    private TextView mTaxs;
    private RelativeLayout mDqjcLL;
    private TextView mDqjc;
    private RelativeLayout mZbdwLL;
    private TextView mZbdw;
    private TextView mBjsj;
    private TaGzDbCreateActivityPresenterImpl presenter;
    private String taId = "";
    /**
     * Remark field; its text at submit time becomes the remark sent.
     */
    private EditText mJbyj;

    @Override
    public void onBasedCreate() {
        // A missing extra yields null, which the presenter stores and passes on as the record id.
        taId = getIntent().getStringExtra("taId");
        presenter = new TaGzDbCreateActivityPresenterImpl(this, taId);
        presenter.getData();
        // The click wiring uses the views found in initView, so those must be bound before this
        // runs.
        presenter.clickZbdwItem(mZbdwLL, mZbdw);
        presenter.clickChoiceDate(mBjsjLL, mBjsj);
        presenter.clickJc(mDqjcLL, mDqjc);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_gz_db_create);

        mAy = (TextView) findViewById(R.id.ay);
        mTajc = (TextView) findViewById(R.id.tajc);
        mTabh = (TextView) findViewById(R.id.tabh);
        mTaxs = (TextView) findViewById(R.id.taxs);
        mDqjcLL = (RelativeLayout) findViewById(R.id.dqjcLL);
        mDqjc = (TextView) findViewById(R.id.dqjc);
        mZbdwLL = (RelativeLayout) findViewById(R.id.zbdwLL);
        mZbdw = (TextView) findViewById(R.id.zbdw);
        mJbyj = (EditText) findViewById(R.id.jbyj);
        mBjsjLL = (RelativeLayout) findViewById(R.id.bjsjLL);
        mBjsj = (TextView) findViewById(R.id.bjsj);
    }

    @Override
    public void changeActionBarStyle(TextView tv, ImageView back, TextView title, TextView funRight, ImageView funRightImg) {
        // Needs presenter to exist, so it assumes onBasedCreate has already run.
        presenter.changeActionBarStyle(tv, back, title, funRight, funRightImg);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void setData(TaGzDbModel model) {
        mAy.setText(model.getData().getReason());
        mTajc.setText(model.getData().getReason()); //todo  注意这里是以问题填充的
        mTabh.setText(model.getData().getProposal_no());
        mTaxs.setText(model.getData().getProposal_layout());
        mZbdw.setText(model.getData().getSponsor());
        mJbyj.setText(model.getData().getAssign_opinion());
        mBjsj.setText(model.getData().getAsk_complete_date());
    }

    @Override
    public TextView getJcTV() {
        return mTajc;
    }

    @Override
    public EditText getJbyj() {
        return mJbyj;
    }
}
