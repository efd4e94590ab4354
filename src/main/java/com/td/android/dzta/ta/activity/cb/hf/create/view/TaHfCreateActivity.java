/*
 * Screen for writing a reply to the proposal whose id arrives in the "taId" intent extra. initView
 * binds the layout's widgets to fields. onBasedCreate builds the presenter from this activity and
 * that id, asks it to load data, and hands it the attachment list, the file-choice button and the
 * service-type row to wire up. The presenter calls setData to fill the read-only proposal fields
 * and reads the editable fields through the interface getters. Action-bar setup and activity
 * results are both passed on to the same presenter.
 */
package com.td.android.dzta.ta.activity.cb.hf.create.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.android.baselib.activity.BasedActivity;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.ReplyInfoModel;
import com.td.android.dzta.ta.activity.cb.hf.create.presenter.TaHfCreateActivityPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaHfCreateActivity extends BasedActivity implements ITaHfCreateActivityView {

    private TextView mAy;
    private TextView mTabh;
    private TextView mJbdw;
    private TextView mJbsj;
    private TextView mYqwcsj;
    private TextView mJbyj;
    private EditText mLxdh;
    private EditText mWh;
    private EditText mHfbt;
    private EditText mFhnr;
    private TextView mChoiceAttach;
    private SwipeRecyclerView mAttachLL;
    private TextView mBllx;
    private RelativeLayout mFwlbLL;
    private TextView mFwlb;
    private EditText mDwjks;
    private EditText mBlfzr;
    private TextView mUnitName; //办理单位
    private TaHfCreateActivityPresenterImpl presenter;
    /**
     * Starts empty but is overwritten in onBasedCreate with the intent extra, which is null when
     * the extra is absent.
     */
    private String taID = "";

    @Override
    public void onBasedCreate() {
        taID = getIntent().getStringExtra("taId");
        // The presenter is created before any other call that uses it; changeActionBarStyle and
        // onActivityResult both dereference it.
        presenter = new TaHfCreateActivityPresenterImpl(this, taID);
        presenter.getData();
        // mAttachLL, mChoiceAttach, mFwlbLL and mFwlb are only assigned in initView, so they must
        // already be bound when these calls run, or the presenter receives null views.
        presenter.initAttachList(mAttachLL);
        presenter.clickChoiceFile(mChoiceAttach);
        //点击服务类型
        presenter.clickFwlxItem(mFwlbLL,mFwlb);
    }

    @Override
    public void initView() {
        setView(R.layout.activity_ta_hf_create);
        mAy = (TextView) findViewById(R.id.ay);
        mTabh = (TextView) findViewById(R.id.tabh);
        mJbdw = (TextView) findViewById(R.id.jbdw);
        mJbsj = (TextView) findViewById(R.id.jbsj);
        mYqwcsj = (TextView) findViewById(R.id.yqwcsj);
        mJbyj = (TextView) findViewById(R.id.jbyj);
        mLxdh = (EditText) findViewById(R.id.lxdh);
        mWh = (EditText) findViewById(R.id.wh);
        mHfbt = (EditText) findViewById(R.id.hfbt);
        mFhnr = (EditText) findViewById(R.id.fhnr);
        mChoiceAttach = (TextView) findViewById(R.id.choiceAttach);
        mAttachLL = (SwipeRecyclerView) findViewById(R.id.attachLL);
        mBllx = (TextView) findViewById(R.id.bllx);
        mFwlbLL = (RelativeLayout) findViewById(R.id.fwlbLL);
        mFwlb = (TextView) findViewById(R.id.fwlb);
        mDwjks = (EditText) findViewById(R.id.dwjks);
        mBlfzr = (EditText) findViewById(R.id.blfzr);
        mUnitName = (TextView) findViewById(R.id.unitName);
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIV, TextView middleTV, TextView rightTv, ImageView rightIV) {
        // Title, back button and right-hand action are all set by the presenter, so this must run
        // after onBasedCreate has created it.
        presenter.changeActionBarStyle(leftTv, leftIV, middleTV, rightTv, rightIV);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the presenter started, such as the file chooser behind
        // mChoiceAttach, are passed on so it can handle them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void setData(ReplyInfoModel replyInfoModel) {
        // Every value comes from the model's proposal object. Only the read-only fields are filled
        // here; the reply fields the user edits are left as they are.
        mAy.setText(replyInfoModel.getProposal().getReason());
        mTabh.setText(replyInfoModel.getProposal().getProposal_no());
        mJbdw.setText(replyInfoModel.getProposal().getAssign_unit_name());
        mJbsj.setText(replyInfoModel.getProposal().getAssign_date());
        mYqwcsj.setText(replyInfoModel.getProposal().getAsk_complete_date());
        mJbyj.setText(replyInfoModel.getProposal().getAssign_opinion());
        mBllx.setText(replyInfoModel.getProposal().getHandle_type());
        // The handling unit is shown in mUnitName, which getUnitName also exposes so the presenter
        // can read it back when submitting.
        mUnitName.setText(replyInfoModel.getProposal().getHandle_unit());
    }

    @Override
    public EditText getHfnrEt() {
        // The reply-content field is exposed as the content EditText, even though its field name
        // is mFhnr.
        return mFhnr;
    }

    @Override
    public EditText getHfbt() {
        return mHfbt;
    }

    @Override
    public EditText getWh() {
        return mWh;
    }

    @Override
    public EditText getLxdh() {
        return mLxdh;
    }

    @Override
    public EditText getDwjks() {
        return mDwjks;
    }

    @Override
    public EditText getBlfzr() {
        return mBlfzr;
    }


    @Override
    public TextView getUnitName() {
        return mUnitName;
    }
}
