/*
 * Review screen that reads bid, taId and position from its intent, builds the presenter, and has
 * it load the record and bind the status, zbdw and xbdw rows. The activity itself only shows data
 * and toggles the zbdw and xbdw rows, which are visible only while the status reads exactly 通过.
 */
package com.td.android.dzta.ta.activity.jb.cbth.check.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.CbThCheckInfoModel;
import com.td.android.dzta.ta.activity.jb.cbth.check.presenter.TaCbThCheckActivityPresenterImpl;

public class TaCbThCheckActivity extends BasedActivity implements ITaCbThCheckActivityView {

    private TextView mCbdw;
    private TextView mThly;
    private RelativeLayout mSpztLL;
    private TextView mFwlb;
    private EditText mSpyj;
    private RelativeLayout mZbdwLL;
    private TextView mZbdw;
    private RelativeLayout mXbdwLL;
    private TextView mXbdw;
    private TaCbThCheckActivityPresenterImpl presenter;
    private String bid = "";
    private String taId = "";
    private int position;

    @Override
    public void onBasedCreate() {
        bid = getIntent().getStringExtra("bid");
        taId = getIntent().getStringExtra("taId");
        // Defaults to -1 when the intent has no position extra; getStringExtra gives null for an
        // absent bid or taId.
        position = getIntent().getIntExtra("position", -1);
        presenter = new TaCbThCheckActivityPresenterImpl(this, bid, taId, position);
        presenter.getData();
        // Click binding uses the views assigned in initView, so these calls assume initView has
        // already run.
        presenter.clickCheckItem(mSpztLL, mFwlb);
        presenter.clickZbdwItem(mZbdwLL, mZbdw);
        presenter.clickXbdwItem(mXbdwLL, mXbdw);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_cb_th_check);

        mCbdw = (TextView) findViewById(R.id.cbdw);
        mThly = (TextView) findViewById(R.id.thly);
        mSpztLL = (RelativeLayout) findViewById(R.id.spztLL);
        mFwlb = (TextView) findViewById(R.id.fwlb);
        mSpyj = (EditText) findViewById(R.id.spyj);
        mZbdwLL = (RelativeLayout) findViewById(R.id.zbdwLL);
        mZbdw = (TextView) findViewById(R.id.zbdw);
        mXbdwLL = (RelativeLayout) findViewById(R.id.xbdwLL);
        mXbdw = (TextView) findViewById(R.id.xbdw);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        presenter.changeActionBarStyle(leftTv,backIv,titleTv,rightTv,rightIv);
    }

    @Override
    public void setData(CbThCheckInfoModel model) {
        mCbdw.setText(model.getData().getUser_name());
        mThly.setText(model.getData().getContent());
        mSpyj.setText(model.getData().getExamni_info());
        mFwlb.setText(model.getData().getStatus());
        mZbdw.setText(model.getData().getSponsor());
        mXbdw.setText(model.getData().getAssist());
        // Both rows are hidden first and then set by status; a status of 拒绝, or any text other
        // than 通过, leaves them hidden.
        mXbdwLL.setVisibility(View.GONE);
        mZbdwLL.setVisibility(View.GONE);
        // The status is compared as an exact string, so a status with extra spaces or any other
        // text counts as not passed.
        if (model.getData().getStatus().equals("通过")) {
            mXbdwLL.setVisibility(View.VISIBLE);
            mZbdwLL.setVisibility(View.VISIBLE);
        } else {
            mXbdwLL.setVisibility(View.GONE);
            mZbdwLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeCheck() {
        // Reads the label the presenter has just set, not checkStr; for example, picking 通过 after
        // loading 拒绝 reveals both rows, and switching back hides them without clearing the chosen
        // users.
        if (mFwlb.getText().toString().equals("通过")) {
            mXbdwLL.setVisibility(View.VISIBLE);
            mZbdwLL.setVisibility(View.VISIBLE);
        } else {
            mXbdwLL.setVisibility(View.GONE);
            mZbdwLL.setVisibility(View.GONE);
        }
    }

    @Override
    public EditText getSpYjEt() {
        // The presenter reads this field's text when it submits.
        return mSpyj;
    }
}
