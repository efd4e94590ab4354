/*
 * Hosts the form. It finds its views, creates the presenter for the taId extra, wires the four
 * picker rows, asks the presenter to load the record, and then shows the loaded fields in
 * read-only text views. The presenter calls back through setData and getJbyjEt, and action-bar
 * setup is handed to it.
 */
package com.td.android.dzta.ta.activity.jb.jb.create.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.create.presenter.TaTJbActivityPresenterImpl;

public class TaTJbActivity extends BasedActivity implements ITaTJbActivityView {

    private TaTJbActivityPresenterImpl presenter;
    private String taID = "";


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

    @Override
    public void onBasedCreate() {
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // presenter as the record id.
        taID = getIntent().getStringExtra("taId");
        presenter = new TaTJbActivityPresenterImpl(this,taID);

        // Rows are bound before loading; their handlers read presenter fields at click time, so
        // values that arrive later from getData are still used.
        presenter.clickZbdwItem(mZbdwLL,mZbdw);
        presenter.clickXbdwItem(mXbdwLL,mXbdw);
        presenter.clickZbbjsjItem(mZbbjsjLL,mZbbjsj);
        presenter.clickXbbjsjItem(mXbbjsjLL,mXbbjsj);

        presenter.getData();
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void initView() {
        // The lookups follow setView; findViewById returns null for an id that is not in the
        // displayed layout.
        setView(R.layout.activity_ta_tjb);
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
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV,
                                     TextView rightTV, ImageView rightIV) {
        // The presenter sets the title, the right-hand label and both click handlers.
        presenter.changeActionBarStyle(leftTV,backIV,titleTV,rightTV,rightIV);
    }

    @Override
    public EditText getJbyjEt() {
        // Returns the widget itself so the presenter reads the text as it is when submit runs.
        return mJbyj;
    }

    @Override
    public void setData(JbInfoModel.DataDTO data) {
        // Fills only the read-only views; the four picker rows keep their current text.
        mAy.setText(data.getReason());
        mJc.setText(data.getJc());
        mTabh.setText(data.getProposal_no());
        mTaxs.setText(data.getProposal_layout());
        mSfla.setText(data.getIs_filing());
        // Joins the two type fields with a hyphen, for example A and B show as A-B; a null part
        // prints as null through string concatenation.
        mTafl.setText(data.getProposal_type()+"-"+data.getProposal_type2());
        mSc.setText(data.getExamine_user_name());
        mScsj.setText(data.getExamine_date());
        mScyj.setText(data.getExamine_opinion());
        mXwzbdw.setText(data.getProposal_sponsor());
        mXwxbdw.setText(data.getProposal_assist());
    }
}
