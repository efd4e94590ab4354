/*
 * Shows one reply record for an item. The id travels in the fragment arguments, and init() builds
 * a presenter that sets up the attachment list and loads the record. The presenter is handed this
 * fragment as its view, and setData() fills the text fields from the result. init() relies on
 * basedCreate() having bound the views first, because the presenter takes the attachment list
 * view.
 */
package com.td.android.dzta.ta.activity.ta.info.son.reply.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.reply.presenter.CbdwReplyFragmentPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CbdwReplyFragment extends BaseFragment implements ICbdwReplyFragmentView {

    private TextView mBllx;
    private TextView mHfdw;
    private TextView mLxdh;
    private TextView mHfrq;
    private TextView mWh;
    private TextView mHfr;
    private TextView mHfnr;
    private SwipeRecyclerView mAttachList;
    /**
     * Filled from the "taId" argument in init(); the empty default holds only until then.
     */
    private String taID = "";

    private CbdwReplyFragmentPresenterImpl presenter;


    /**
     * The system re-creates the fragment with this constructor; init() takes the id from the
     * arguments.
     */
    public CbdwReplyFragment() {
    }

    /**
     * The id is kept in the arguments, so a re-created fragment still has it, and is handed to the
     * presenter in init().
     */
    public CbdwReplyFragment(String taID) {
        Bundle args = new Bundle();
        args.putString("taId", taID);
        setArguments(args);
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    /**
     * Binds each field to its view in the inflated layout; init() and setData() use these
     * references.
     */
    @Override
    public void basedCreate(View v) {
        mBllx = v.findViewById(R.id.bllx);
        mHfdw = v.findViewById(R.id.hfdw);
        mLxdh = v.findViewById(R.id.lxdh);
        mHfrq = v.findViewById(R.id.hfrq);
        mWh = v.findViewById(R.id.wh);
        mHfr = v.findViewById(R.id.hfr);
        mHfnr = v.findViewById(R.id.hfnr);
        mAttachList = v.findViewById(R.id.attachList);
    }

    /**
     * Reads the id saved by the one-argument constructor and builds the presenter with this
     * fragment as its view. It then sets up the attachment list and starts the load, in that
     * order, so the list is ready before any data arrives.
     */
    @Override
    public void init() {

        taID = getArguments().getString("taId");
        presenter = new CbdwReplyFragmentPresenterImpl(getContext(), taID, this);
        presenter.initAttachList(mAttachList);
        presenter.getData();
    }

    /**
     * Copies each reply field from the model straight into its text view, with no formatting or
     * empty check.
     */
    @Override
    public void setData(TaInfoModel model) {

        LogUtils.e("1111111111111111111111111");

        mBllx.setText(model.getReplyData().getHandle_type());//办理类型
        mHfdw.setText(model.getReplyData().getUnit_name());            //回复单位
        mLxdh.setText(model.getReplyData().getPhone());//联系电话
        mHfrq.setText(model.getReplyData().getReply_date());//回复日期
        mWh.setText(model.getReplyData().getDoc_number());//文号
        mHfr.setText(model.getReplyData().getReply_user());//回复人
        mHfnr.setText(model.getReplyData().getContent());//回复内容
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView leftIv, TextView actionTitle, TextView rightTv, ImageView rightIv) {

    }

    /**
     * The base fragment inflates this layout, so its ids must match the ones looked up in
     * basedCreate().
     */
    @Override
    public int initView() {
        return R.layout.fragment_cbdw_reply;
    }
}
