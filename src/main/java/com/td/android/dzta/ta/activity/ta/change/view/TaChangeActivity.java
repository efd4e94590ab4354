/*
 * Activity for editing an existing record. It binds the layout's widgets, reads the record id from
 * the launching Intent, and hands itself plus that id to a TaChangeActivityPresenterImpl, then
 * calls the presenter's list, click-binding and getData methods. It exposes its fields through
 * ITaChangeActivityView, some as widgets and some as text snapshots, and setData fills them from a
 * TaInfoModel. Action-bar styling and activity results are forwarded to the same presenter, so
 * both depend on onBasedCreate having created it.
 */
package com.td.android.dzta.ta.activity.ta.change.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.ta.change.presenter.TaChangeActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaChangeActivity extends BasedActivity implements ITaChangeActivityView {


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

    private EditText mAy;
    private EditText mTanr;
    private TextView mFyr;
    private RelativeLayout mFyrLL;
    private TextView mChoiceAttach;
    private TextView mAutoTemp;
    private SwipeRecyclerView mAttachLL;
    private TaChangeActivityPresenterImpl presenter;
    /**
     * Record id handed to the presenter; the empty default only lasts until onBasedCreate reads
     * the Intent.
     */
    private String taId = "";

    @Override
    public void onBasedCreate() {
        mTazItem = findViewById(R.id.tazItem);
        mTaz = findViewById(R.id.taz);
        mGzdw = findViewById(R.id.gzdw);
        mTxdz = findViewById(R.id.txdz);
        mDwdh = findViewById(R.id.dwdh);
        mZzdh = findViewById(R.id.zzdh);
        mSjhm = findViewById(R.id.sjhm);
        mTaly = findViewById(R.id.taly);
        mTalyLL = findViewById(R.id.talyLL);
        mTajc = findViewById(R.id.tajc);
        mTajcLL = findViewById(R.id.tajcLL);
        mJycbdw = findViewById(R.id.jycbdw);
        mJyxbdw = findViewById(R.id.jyxbdw);
        mFyr = findViewById(R.id.fyr);
        mFyrLL = findViewById(R.id.fyrLL);
        mAy = findViewById(R.id.ay);
        mTanr = findViewById(R.id.tanr);
        mAutoTemp = findViewById(R.id.autoTemp);
        mChoiceAttach = findViewById(R.id.choiceAttach);
        mAttachLL = findViewById(R.id.attachLL);


        // getStringExtra returns null when the launcher put no "taId" extra, so the empty default
        // is then replaced by null.
        taId = getIntent().getStringExtra("taId");
        // The presenter gets this activity and the id at construction, so every presenter call
        // below, and the forwarding methods further down, depend on this line having run.
        presenter = new TaChangeActivityPresenterImpl(this, this.taId);
        presenter.getJcList();
        presenter.getLyList();
        // The widgets passed from here on come from the findViewById calls above and must be
        // looked up before they are handed over.
        presenter.initAttachList(mAttachLL);
        presenter.clickChoiceUser(mTazItem, mTaz);
        presenter.clickJc(mTajcLL, mTajc);
        presenter.clickLy(mTalyLL, mTaly);
        presenter.clickChoiceFyr(mFyrLL, mFyr);
        presenter.getData();
        presenter.clickChoiceFile(mChoiceAttach);
        presenter.autoTempClick(mAutoTemp, mTanr);

    }

    @Override
    public void initView() {
        // Supplies activity_ta_change, the layout whose ids onBasedCreate looks up with
        // findViewById.
        setView(R.layout.activity_ta_change);
    }

    @Override
    public void changeActionBarStyle(TextView back_tv, ImageView back_iv, TextView title_tv, TextView right_tv, ImageView right_iv) {
        // Delegates entirely to the presenter; since presenter is assigned only in onBasedCreate,
        // this must not run before that.
        presenter.changeActionBarStyle(back_tv, back_iv, title_tv, right_tv, right_iv);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on after the superclass call; any
        // filtering is left to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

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

    @Override
    public String getTaly() {
        // Unlike getTaz, this returns a text snapshot rather than the widget, so callers cannot
        // write into the field through it; getJycbdw, getJyxbdw, getAy and getTanr work the same
        // way.
        return mTaly.getText().toString();
    }

    @Override
    public TextView getTajc() {
        return mTajc;
    }

    @Override
    public String getJycbdw() {
        return mJycbdw.getText().toString();
    }

    @Override
    public String getJyxbdw() {
        return mJyxbdw.getText().toString();
    }

    @Override
    public TextView getFyr() {
        return mFyr;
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

    @Override
    public void setData(TaInfoModel model) {
        // Expects model.getData() to be non-null, since every line here dereferences it, starting
        // with the log call.
        LogUtils.e("修改数据" + model.getData().getMobile());
        // Each widget is filled from one field of the data object, overwriting whatever the user
        // had typed.
        mTaz.setText(model.getData().getProposer());
        mGzdw.setText(model.getData().getWork_unit());
        mTxdz.setText(model.getData().getPostal_address());
        mDwdh.setText(model.getData().getWork_telephone());
        mZzdh.setText(model.getData().getHome_telephone());
        mSjhm.setText(model.getData().getMobile());
        mTaly.setText(model.getData().getProposal_source());
        mTajc.setText(model.getData().getJc());
        mJycbdw.setText(model.getData().getProposal_sponsor());
        mJyxbdw.setText(model.getData().getProposal_assist());
        mFyr.setText(model.getData().getSeconder());
        mAy.setText(model.getData().getReason());
        mTanr.setText(model.getData().getContent());
    }
}
