/*
 * Screen for entering a proposal's handling details. It installs its layout, looks up every
 * widget, and hands them to TaZbActivityPresenterImpl, which wires their clicks and loads the
 * data. The activity only forwards calls and exposes its text fields through ITaZbActivityView.
 * initView must run before onBasedCreate, and onBasedCreate before changeActionBarStyle or any
 * activity result, because each step uses what the previous one set.
 */
package com.td.android.dzta.ta.activity.cb.zb.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.cb.zb.presenter.TaZbActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaZbActivity extends BasedActivity implements ITaZbActivityView {
    /**
     * Assigned only in onBasedCreate and null before that, so changeActionBarStyle and
     * onActivityResult depend on onBasedCreate having already run.
     */
    private TaZbActivityPresenterImpl presenter;
    private RelativeLayout mTazItem;
    private TextView mTaz;
    private LinearLayout mTajcLL;
    private TextView mTajc;
    private EditText mAy;
    private EditText mTanr;
    private TextView mAutoTemp;
    private TextView mChoiceAttach;
    /**
     * Swipe-enabled list that the activity never fills itself; it is handed to
     * presenter.initAttachList in onBasedCreate.
     */
    private SwipeRecyclerView mAttachLL;
    private RelativeLayout mZbdwLL;
    private TextView mZbdw;
    private RelativeLayout mXbdwLL;
    private TextView mXbdw;
    private EditText mJbyj;
    private RelativeLayout mXbbjsjLL;
    private TextView mBjsj;

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        presenter.changeActionBarStyle(leftTV, backIV, titleTV, rightTV, rightIV);
    }

    @Override
    public void initView() {
        // The layout is set before the lookups below so that they find the widgets of
        // activity_ta_zb; each cast must match the widget type declared in that layout.
        setView(R.layout.activity_ta_zb);
        mTazItem = (RelativeLayout) findViewById(R.id.tazItem);
        mTaz = (TextView) findViewById(R.id.taz);
        mTajcLL = (LinearLayout) findViewById(R.id.tajcLL);
        mTajc = (TextView) findViewById(R.id.tajc);
        mAy = (EditText) findViewById(R.id.ay);
        mTanr = (EditText) findViewById(R.id.tanr);
        mAutoTemp = (TextView) findViewById(R.id.autoTemp);
        mChoiceAttach = (TextView) findViewById(R.id.choiceAttach);
        mAttachLL = (SwipeRecyclerView) findViewById(R.id.attachLL);
        mZbdwLL = (RelativeLayout) findViewById(R.id.zbdwLL);
        mZbdw = (TextView) findViewById(R.id.zbdw);
        mXbdwLL = (RelativeLayout) findViewById(R.id.xbdwLL);
        mXbdw = (TextView) findViewById(R.id.xbdw);
        mJbyj = (EditText) findViewById(R.id.jbyj);
        mXbbjsjLL = (RelativeLayout) findViewById(R.id.xbbjsjLL);
        mBjsj = (TextView) findViewById(R.id.bjsj);
    }

    @Override
    public void onBasedCreate() {
        // The presenter receives this activity as its view. Every widget passed below is a field
        // that initView filled, so initView must already have run or the presenter would receive
        // nulls.
        presenter = new TaZbActivityPresenterImpl(this);
        presenter.getJcList();//获取届次列表
        presenter.initAttachList(mAttachLL);
        presenter.clickChoiceUser(mTazItem, mTaz);
        presenter.clickJc(mTajcLL, mTajc);
        presenter.clickChoiceFile(mChoiceAttach);
        presenter.clickChoiceDate(mXbbjsjLL, mBjsj);
        presenter.clickXbdwItem(mXbdwLL, mXbdw);
        presenter.clickZbdwItem(mZbdwLL, mZbdw);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, and then the presenter gets the same request
        // code, result code and data unchanged, so result matching for anything the presenter
        // launched happens there.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * These getters return the widgets found in initView, and they return null if they are called
     * before initView.
     */
    @Override
    public EditText getJbyjEt() {
        return mJbyj;
    }

    @Override
    public EditText getAyEt() {
        return mAy;
    }

    @Override
    public EditText getTanrEt() {
        return mTanr;
    }

    @Override
    public TextView getTazTv() {
        return mTaz;
    }
}
