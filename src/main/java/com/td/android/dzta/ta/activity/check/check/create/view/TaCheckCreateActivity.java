/*
 * Builds the screen for creating a check on one proposal: it binds a fixed set of rows, hides the
 * type-dependent ones, then hands each row to the presenter for click handling. The presenter is
 * built from the intent's taId and position. It loads the header data and the category list, then
 * calls back through setData and changeType. Which unit rows are visible depends on the last type
 * passed to changeType.
 */
package com.td.android.dzta.ta.activity.check.check.create.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.CodeModel;
import com.td.android.dzta.ta.activity.check.check.create.presenter.TaCheckCreateActivityPresenterImpl;

public class TaCheckCreateActivity extends BasedActivity implements ITaCheckCreateActivityView {
    private TextView mAy;
    private TextView mTaz;
    private TextView mTajc;
    private TextView mTabh;
    private RelativeLayout mSflaLL;
    private TextView mSfla;
    private RelativeLayout mTaflLL;
    private TextView mTafl;
    private RelativeLayout mJbdwLL;
    private TextView mJbdw;
    private RelativeLayout mJyzbdwLL;
    private TextView mJyzbdw;
    private RelativeLayout mJyxbdwLL;
    private TextView mJyxbdw;
    private EditText mScyj;
    /**
     * Replaced by the intent extra in onBasedCreate, and becomes null if that extra is absent.
     */
    private String taId = "";
    private RelativeLayout mSddwLL;
    private TextView mSddw;

    private TaCheckCreateActivityPresenterImpl presenter;
    /**
     * Stays -1 when the intent carries no position extra.
     */
    private int position = -1;
    @Override
    public void onBasedCreate() {
        taId = getIntent().getStringExtra("taId");
        position = getIntent().getIntExtra("position",-1);
        presenter = new TaCheckCreateActivityPresenterImpl(this,taId,position);
        presenter.getData();
        presenter.getTaFlList();

        // Each row layout is paired with its text view. These fields must already be bound by
        // initView, or the presenter receives nulls.
        presenter.clickSflaItem(mSflaLL,mSfla);
        presenter.clickTaflItem(mTaflLL,mTafl);
        presenter.clickJbdwItem(mJbdwLL,mJbdw);
        presenter.clickSddwItem(mSddwLL,mSddw);
        presenter.clickJyzbdwItem(mJyzbdwLL,mJyzbdw);
        presenter.clickJyxbdwItem(mJyxbdwLL,mJyxbdw);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_check_create);

        mAy = findViewById(R.id.ay);
        mTaz = findViewById(R.id.taz);
        mTajc = findViewById(R.id.tajc);
        mTabh = findViewById(R.id.tabh);

        mSflaLL = findViewById(R.id.sflaLL);
        mSfla = findViewById(R.id.sfla);

        mTaflLL = findViewById(R.id.taflLL);
        mTafl = findViewById(R.id.tafl);

        mJbdwLL = findViewById(R.id.jbdwLL);
        mJbdw = findViewById(R.id.jbdw);

        mJyzbdwLL = findViewById(R.id.jyzbdwLL);
        mJyzbdw = findViewById(R.id.jyzbdw);
        mJyxbdwLL = findViewById(R.id.jyxbdwLL);
        mJyxbdw = findViewById(R.id.jyxbdw);

        mScyj = findViewById(R.id.scyj);

        mSddwLL = findViewById(R.id.sddwLL);
        mSddw = findViewById(R.id.sddw);
        // All four type-dependent rows start hidden, so none of them shows until changeType picks
        // a type.
        mSddwLL.setVisibility(View.GONE);
        mJbdwLL.setVisibility(View.GONE);;
        mJyxbdwLL.setVisibility(View.GONE);;
        mJyzbdwLL.setVisibility(View.GONE);;
    }

    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mLeftIV, TextView mTitleText, TextView mRightText, ImageView mRightIV) {
        // Relies on presenter already being set; a call made before onBasedCreate would find it
        // null.
        presenter.changeActionBarStyle(mLeftText,mLeftIV,mTitleText,mRightText,mRightIV);
    }

    @Override
    public void changeType(String type) {
        // type must be non-null. Exactly "立案" shows the three unit rows and hides the sddw row;
        // any other value does the reverse.
        if(type.equals("立案")){
            mSddwLL.setVisibility(View.GONE);
            mJbdwLL.setVisibility(View.VISIBLE);
            mJyxbdwLL.setVisibility(View.VISIBLE);;
            mJyzbdwLL.setVisibility(View.VISIBLE);;
        }else{
            mSddwLL.setVisibility(View.VISIBLE);
            mJbdwLL.setVisibility(View.GONE);
            mJyxbdwLL.setVisibility(View.GONE);;
            mJyzbdwLL.setVisibility(View.GONE);;
        }
    }

    @Override
    public EditText getScyj() {
        return mScyj;
    }

    @Override
    public void setData(CodeModel codeModel) {
        // codeModel and its getData() result must be non-null. Only the four header fields are
        // filled here.
        mAy.setText(codeModel.getData().getReason());
        mTaz.setText(codeModel.getData().getProposer());
        mTajc.setText(codeModel.getData().getJc());
        mTabh.setText(codeModel.getData().getNum());
    }

    @Override
    public void noNetIVClickCallBack() {

    }
}
