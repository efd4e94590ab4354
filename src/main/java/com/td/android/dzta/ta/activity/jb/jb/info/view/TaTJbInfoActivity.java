/*
 * Read-only screen that shows one assignment record. onBasedCreate reads the record id from the
 * intent extra taId and starts the load through the presenter. initView inflates the layout and
 * binds every text field, and setData later fills those fields from the loaded record. The base
 * activity's action-bar hook is handed to the presenter, which sets the title and hides the
 * right-hand button.
 */
package com.td.android.dzta.ta.activity.jb.jb.info.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.info.presenter.TaTJbInfoActivityPresenterImpl;

public class TaTJbInfoActivity extends BasedActivity implements ITaTJbInfoActivityView {
    /**
     * Empty only until onBasedCreate runs; a missing extra makes getStringExtra return null, and
     * that null is passed on as the id.
     */
    private String taID = "";
    private TaTJbInfoActivityPresenterImpl presenter;

    private TextView mAy;
    private TextView mJc;
    private TextView mTabh;
    private TextView mTaxs;
    private TextView mSfla;
    private TextView mTafl;
    private TextView mSc;
    private TextView mScsj;
    private TextView mScyj;
    private TextView mXwzbdw;
    private TextView mXwxbdw;
    private TextView mZbdw;
    private TextView mZbbjsj;
    private TextView mXbdw;
    private TextView mXbbjsj;
    private TextView mJbyj;

    @Override
    public void onBasedCreate() {
        taID = getIntent().getStringExtra("taId");
        // The presenter casts its context to the view interface, so the activity itself must be
        // passed here, not an application context.
        presenter = new TaTJbInfoActivityPresenterImpl(this, taID);
        presenter.getData();
    }

    @Override
    public void initView() {
        // The layout must be set before the findViewById calls, which would otherwise find
        // nothing.
        setView(R.layout.activity_ta_tjb_info);
        mAy = (TextView) findViewById(R.id.ay);
        mJc = (TextView) findViewById(R.id.jc);
        mTabh = (TextView) findViewById(R.id.tabh);
        mTaxs = (TextView) findViewById(R.id.taxs);
        mSfla = (TextView) findViewById(R.id.sfla);
        mTafl = (TextView) findViewById(R.id.tafl);
        mSc = (TextView) findViewById(R.id.sc);
        mScsj = (TextView) findViewById(R.id.scsj);
        mScyj = (TextView) findViewById(R.id.scyj);
        mXwzbdw = (TextView) findViewById(R.id.xwzbdw);
        mXwxbdw = (TextView) findViewById(R.id.xwxbdw);
        mZbdw = (TextView) findViewById(R.id.zbdw);
        mZbbjsj = (TextView) findViewById(R.id.zbbjsj);
        mXbdw = (TextView) findViewById(R.id.xbdw);
        mXbbjsj = (TextView) findViewById(R.id.xbbjsj);
        mJbyj = (TextView) findViewById(R.id.jbyj);

    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        // Uses presenter, so onBasedCreate must have run before the base class invokes this hook.
        presenter.changeActionBarStyle(leftTV, backIV, titleTV, rightTV, rightIV);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void setData(JbInfoModel.DataDTO dataDTO) {
        // Writes each record field into its bound TextView, so initView must have run before the
        // record arrives.
        mAy.setText(dataDTO.getReason());
        mJc.setText(dataDTO.getJc());
        mTabh.setText(dataDTO.getProposal_no());
        mTaxs.setText(dataDTO.getProposal_layout());
        mSfla.setText(dataDTO.getIs_filing());
        // Joins the two category levels with a hyphen: parts A and B display as A-B.
        mTafl.setText(dataDTO.getProposal_type()+"-"+dataDTO.getProposal_type2());
        mSc.setText(dataDTO.getExamine_user_name());
        mScsj.setText(dataDTO.getExamine_date());
        mScyj.setText(dataDTO.getExamine_opinion());
        mXwzbdw.setText(dataDTO.getProposal_sponsor());
        mXwxbdw.setText(dataDTO.getProposal_assist());
        mJbyj.setText(dataDTO.getAssist());
        mZbdw.setText(dataDTO.getSponsor());
        mZbbjsj.setText(dataDTO.getAsk_complete_date());
        mXbdw.setText(dataDTO.getAssist());
        mXbbjsj.setText(dataDTO.getAsk_complete_date2());
        mJbyj.setText(dataDTO.getAssign_opinion());

    }
}
