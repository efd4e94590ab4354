/*
 * Screen that shows one record's details read-only and holds editable assignment fields, driven by
 * a presenter. The record id comes from the launching intent's "taId" extra and is passed to the
 * presenter. The presenter then receives the four picker rows and is asked to load data. It calls
 * back into setData to fill the views and into getJbyjEt to reach the opinion input. Action bar
 * styling is also delegated to it.
 */
package com.td.android.dzta.ta.activity.jb.jb.update.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.update.presenter.TaTjbChangeActivityPresenterImpl;

public class TaTjbChangeActivity extends BasedActivity implements ITaTJbChangeActivityView {
    private TaTjbChangeActivityPresenterImpl presenter;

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
    private EditText mJbyj;
    private RelativeLayout mZbdwLL;
    private TextView mZbdw;
    private RelativeLayout mZbbjsjLL;
    private TextView mZbbjsj;
    private RelativeLayout mXbdwLL;
    private TextView mXbdw;
    private RelativeLayout mXbbjsjLL;
    private TextView mXbbjsj;
    /**
     * Starts empty, then is replaced by the intent extra, which is null when the launcher did not
     * set "taId".
     */
    private String taID = "";

    @Override
    public void onBasedCreate() {
        taID = getIntent().getStringExtra("taId");
        presenter = new TaTjbChangeActivityPresenterImpl(this, taID);

        // Each row is passed in a pair with the text view that shows its value: sponsor unit,
        // assist unit, then their two completion dates.
        presenter.clickZbdwItem(mZbdwLL, mZbdw);
        presenter.clickXbdwItem(mXbdwLL, mXbdw);
        presenter.clickZbbjsjItem(mZbbjsjLL, mZbbjsj);
        presenter.clickXbbjsjItem(mXbbjsjLL, mXbbjsj);

        presenter.getData();

    }

    @Override
    public void initView() {

        // The fields below are looked up after setView inflates the layout. onBasedCreate passes
        // several of them to the presenter, so they must be bound before then.
        setView(R.layout.activity_ta_tjb_change);
        mAy = findViewById(R.id.ay);
        mJc = findViewById(R.id.jc);
        mTabh = findViewById(R.id.tabh);
        mTaxs = findViewById(R.id.taxs);
        mSfla = findViewById(R.id.sfla);
        mTafl = findViewById(R.id.tafl);
        mSc = findViewById(R.id.sc);
        mScsj = findViewById(R.id.scsj);
        mScyj = findViewById(R.id.scyj);
        mXwzbdw = findViewById(R.id.xwzbdw);
        mXwxbdw = findViewById(R.id.xwxbdw);
        mJbyj = findViewById(R.id.jbyj);
        mZbdwLL = findViewById(R.id.zbdwLL);
        mZbdw = findViewById(R.id.zbdw);
        mZbbjsjLL = findViewById(R.id.zbbjsjLL);
        mZbbjsj = findViewById(R.id.zbbjsj);
        mXbdwLL = findViewById(R.id.xbdwLL);
        mXbdw = findViewById(R.id.xbdw);
        mXbbjsjLL = findViewById(R.id.xbbjsjLL);
        mXbbjsj = findViewById(R.id.xbbjsj);

    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        // The presenter is created in onBasedCreate, so this call needs it to have run first;
        // otherwise it throws a NullPointerException.
        presenter.changeActionBarStyle(leftText, backIv, titleTv, rightTv, rightIv);

    }

    @Override
    public void noNetIVClickCallBack() {

    }

    /**
     * Lets the presenter reach the opinion input without holding its own reference to the view.
     */
    @Override
    public EditText getJbyjEt(){
        return mJbyj;
    }

    /**
     * Fills every field from one record. The upper block is display-only text; the lower block
     * seeds the assignment rows and the opinion input.
     */
    public void setData(JbInfoModel.DataDTO data) {
        mAy.setText(data.getReason());
        mJc.setText(data.getJc());
        mTabh.setText(data.getProposal_no());
        mTaxs.setText(data.getProposal_layout());
        mSfla.setText(data.getIs_filing());
        // Type and subtype are joined with a hyphen, e.g. "A" and "B" give "A-B". A null part
        // appears as the text "null" through string concatenation.
        mTafl.setText(data.getProposal_type() + "-" + data.getProposal_type2());
        mSc.setText(data.getExamine_user_name());
        mScsj.setText(data.getExamine_date());
        mScyj.setText(data.getExamine_opinion());
        mXwzbdw.setText(data.getProposal_sponsor());
        mXwxbdw.setText(data.getProposal_assist());

        mJbyj.setText(data.getAssist());
        mZbdw.setText(data.getSponsor());
        mZbbjsj.setText(data.getAsk_complete_date());
        mXbdw.setText(data.getAssist());
        mXbbjsj.setText(data.getAsk_complete_date2());

        mJbyj.setText(data.getAssign_opinion());

    }



}
