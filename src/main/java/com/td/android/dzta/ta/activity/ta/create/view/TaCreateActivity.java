/*
 * Screen that gathers input for a new record: it inflates its layout, binds its widgets, and hands
 * them to a presenter built from this activity. The presenter loads user info and two option
 * lists, sets up the attachment list and wires each clickable row. The activity keeps no logic of
 * its own: it forwards action-bar styling and activity results to the presenter and exposes its
 * fields through ITaCreateActivityView, as editable widgets for some and text snapshots for
 * others.
 */
package com.td.android.dzta.ta.activity.ta.create.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.ta.create.presenter.ITaCreateActivityPresenter;
import com.td.android.dzta.ta.activity.ta.create.presenter.TaCreateActivityPresenterImpl;
import com.td.android.dzta.utils.InfoUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 创建议案
 */
public class TaCreateActivity extends BasedActivity implements ITaCreateActivityView {

    /**
     * Every widget stays null until onBasedCreate binds it, so the String getters would throw a
     * NullPointerException if called before then.
     */
    private RelativeLayout mTazItem;
    private TextView mTaz;
    private EditText mGzdw;
    private EditText mTxdz;
    private EditText mDwdh;
    private EditText mZzdh;
    private EditText mSjhm;
    private TextView mTaly;
    private LinearLayout mTalyLL;
    private TextView mTajc;
    private LinearLayout mTajcLL;
    private EditText mJycbdw;
    private EditText mJyxbdw;
    private TextView mFyr;
    private RelativeLayout mFyrLL;
    private EditText mAy;
    private EditText mTanr;
    private TextView mAutoTemp;
    private TextView mChoiceAttach;
    private SwipeRecyclerView mAttachLL;

    @Override
    public void initView() {
        // Sets the layout that the findViewById lookups in onBasedCreate depend on.
        setView(R.layout.activity_ta_create);
    }

    private ITaCreateActivityPresenter presenter;

    @Override
    public void onBasedCreate() {
        mTazItem = (RelativeLayout) findViewById(R.id.tazItem);
        mTaz = (TextView) findViewById(R.id.taz);
        mGzdw = (EditText) findViewById(R.id.gzdw);
        mTxdz = (EditText) findViewById(R.id.txdz);
        mDwdh = (EditText) findViewById(R.id.dwdh);
        mZzdh = (EditText) findViewById(R.id.zzdh);
        mSjhm = (EditText) findViewById(R.id.sjhm);
        mTaly = (TextView) findViewById(R.id.taly);
        mTalyLL = (LinearLayout) findViewById(R.id.talyLL);
        mTajc = (TextView) findViewById(R.id.tajc);
        mTajcLL = (LinearLayout) findViewById(R.id.tajcLL);
        mJycbdw = (EditText) findViewById(R.id.jycbdw);
        mJyxbdw = (EditText) findViewById(R.id.jyxbdw);
        mFyr = (TextView) findViewById(R.id.fyr);
        mFyrLL = (RelativeLayout) findViewById(R.id.fyrLL);
        mAy = (EditText) findViewById(R.id.ay);
        mTanr = (EditText) findViewById(R.id.tanr);
        mAutoTemp = (TextView) findViewById(R.id.autoTemp);
        mChoiceAttach = (TextView) findViewById(R.id.choiceAttach);
        mAttachLL = (SwipeRecyclerView) findViewById(R.id.attachLL);


        // Built only after binding, because the calls that follow pass the bound widgets in; each
        // click method gets a clickable row followed by the text view shown with it.
        presenter = new TaCreateActivityPresenterImpl(this);
        // Loads user info for the id held by InfoUtils, then the two option lists.
        presenter.getUserInfo(InfoUtils.getTaUserId());
        presenter.getJcList();
        presenter.getLyList();
        presenter.initAttachList(mAttachLL);
        presenter.clickChoiceUser(mTazItem, mTaz);
        presenter.clickJc(mTajcLL, mTajc);
        presenter.clickLy(mTalyLL, mTaly);
        presenter.clickChoiceFyr(mFyrLL, mFyr);
        presenter.clickChoiceFile(mChoiceAttach);
        presenter.autoTempClick(mAutoTemp, mTanr);


    }

    /**
     * Uses presenter, which is null until onBasedCreate assigns it, so this works only once that
     * method has run.
     */
    @Override
    public void changeActionBarStyle(TextView mLeftTv, ImageView mBackIm, TextView mTitleTv, TextView mRightTv, ImageView mRightIm) {
        presenter.changeActionBarStyle(mLeftTv, mBackIm, mTitleTv, mRightTv, mRightIm);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    /**
     * Super runs first, then the presenter gets the same request code, result code and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the widget itself rather than its text, so callers can read or set its content;
     * getGzdw, getTxdz, getDwdh, getZzdh and getSjhm work the same way.
     */
    @Override
    public TextView getTaz() {
        return mTaz;
    }

    @Override
    public EditText getGzdw() {
        return mGzdw;
    }

    @Override
    public EditText getTxdz() {
        return mTxdz;
    }

    @Override
    public EditText getDwdh() {
        return mDwdh;
    }

    @Override
    public EditText getZzdh() {
        return mZzdh;
    }

    /**
     * Reads the text at call time; this view is the one passed to presenter.clickLy, and getTajc
     * and getFyr follow the same pattern with the views given to clickJc and clickChoiceFyr.
     */
    @Override
    public String getTaly() {
        return mTaly.getText().toString();
    }

    @Override
    public String getTajc() {
        return mTajc.getText().toString();
    }

    /**
     * Text snapshot of an edit box, read on each call; getJyxbdw, getAy and getTanr work the same
     * way.
     */
    @Override
    public String getJycbdw() {
        return mJycbdw.getText().toString();
    }

    @Override
    public String getJyxbdw() {
        return mJyxbdw.getText().toString();
    }

    @Override
    public String getFyr() {
        return mFyr.getText().toString();
    }

    @Override
    public EditText getSjhm() {
        return mSjhm;
    }

    @Override
    public String getAy() {
        return mAy.getText().toString();
    }

    @Override
    public String getTanr() {
        return mTanr.getText().toString();
    }
}
