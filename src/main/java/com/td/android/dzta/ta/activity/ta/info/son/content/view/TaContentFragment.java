/*
 * Shows one record's fields and its attachment list, and reloads when a TaChangeBus event arrives.
 * The id travels in the fragment's arguments. basedCreate binds the views and registers with
 * EventBus; then init reads the id and builds the presenter, which fetches the record and calls
 * setData back. init uses mAttachList, so basedCreate must have run first. setData fills the fixed
 * fields and reveals one of two groups of optional rows, depending on is_filing.
 */
package com.td.android.dzta.ta.activity.ta.info.son.content.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaChangeBus;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.content.presenter.TaContentFragmentPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaContentFragment extends BaseFragment implements ITaContentFragmentView {
    private TextView mTaz;
    private TextView mGzdw;
    private TextView mLxdh;
    private TextView mYb;
    private TextView mTxdz;
    private TextView mTaxs;
    private TextView mJc;
    private TextView mFy;
    private TextView mAy;
    private TextView mTanr;
    private TextView mLalx;
    private TextView mLdps;
    /**
     * mJbrq through mSddw sit inside the LinearLayout rows declared below and are written only
     * when setData makes their row visible.
     */
    private TextView mJbrq;
    private TextView mJbdw;
    private TextView mYqwcrq;
    private TextView mJbyj;
    private TextView mZbdw;
    private TextView mXbdw;
    private TextView mSddw;
    private TaContentFragmentPresenterImpl presenter;
    private SwipeRecyclerView mAttachList;
    /**
     * Containers for the optional rows; setData hides all of them and then shows at most one
     * group.
     */
    private LinearLayout mSddwLL;
    private LinearLayout mJbrqLL;
    private LinearLayout mJbdwLL;
    private LinearLayout mYqwcrqLL;
    private LinearLayout mJbyjLL;
    private LinearLayout mZbdwLL;
    private LinearLayout mXbdwLL;

    /**
     * The system re-creates the fragment with this constructor; init() takes the id from the
     * arguments.
     */
    public TaContentFragment() {
    }

    /**
     * The id is kept in the arguments, so a re-created fragment still has it.
     */
    public TaContentFragment(String taID) {
        Bundle args = new Bundle();
        args.putString("taId", taID);
        setArguments(args);
    }

    /**
     * Empty until init reads the id from the arguments.
     */
    private String taID = "";

    @Override
    public int initView() {
        return R.layout.fragment_ta_content;
    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void basedCreate(View view) {
        // Registered here and removed in onDestroy; events reach onMessageEvent on the main
        // thread.
        EventBus.getDefault().register(this);
        mTaz = view.findViewById(R.id.taz);
        mGzdw = view.findViewById(R.id.gzdw);
        mLxdh = view.findViewById(R.id.lxdh);
        mYb = view.findViewById(R.id.yb);
        mTxdz = view.findViewById(R.id.txdz);
        mTaxs = view.findViewById(R.id.taxs);
        mJc = view.findViewById(R.id.jc);
        mFy = view.findViewById(R.id.fy);
        mAy = view.findViewById(R.id.ay);
        mTanr = view.findViewById(R.id.tanr);
        mAttachList = view.findViewById(R.id.attachList);
        mLalx = view.findViewById(R.id.lalx);
        mLdps = view.findViewById(R.id.ldps);
        mJbrq = view.findViewById(R.id.jbrq);
        mJbdw = view.findViewById(R.id.jbdw);
        mYqwcrq = view.findViewById(R.id.yqwcrq);
        mJbyj = view.findViewById(R.id.jbyj);
        mZbdw = view.findViewById(R.id.zbdw);
        mXbdw = view.findViewById(R.id.xbdw);
        mSddwLL = view.findViewById(R.id.sddwLL);
        mSddw = view.findViewById(R.id.sddw);
        mJbrqLL = view.findViewById(R.id.jbrqLL);
        mJbdwLL = view.findViewById(R.id.jbdwLL);
        mYqwcrqLL = view.findViewById(R.id.yqwcrqLL);
        mJbyjLL = view.findViewById(R.id.jbyjLL);
        mZbdwLL = view.findViewById(R.id.zbdwLL);
        mXbdwLL = view.findViewById(R.id.xbdwLL);
    }

    @Override
    public void init() {
        // Requires arguments holding taId; with no arguments set, getArguments() returns null and
        // this call throws.
        taID = getArguments().getString("taId");
        presenter = new TaContentFragmentPresenterImpl(getContext(), taID, this);
        presenter.initAttachList(mAttachList);
        // The fetch completes later through the presenter's callback, which calls setData.
        presenter.getData();
    }


    @Override
    public void changeActionBarStyle(TextView actionbarLeftTV, ImageView actionbarleftIV, TextView actionbarRightTV, TextView actionbarTitle, ImageView ivOne) {

    }

    @Override
    public void setData(TaInfoModel taInfoModel) {
        // Fields are set as returned; a TextView given null shows empty text.
        mTaz.setText(taInfoModel.getData().getProposer());
        mGzdw.setText(taInfoModel.getData().getWork_unit());
        mLxdh.setText(taInfoModel.getData().getMobile());
        mYb.setText(taInfoModel.getData().getPost_code());
        mTxdz.setText(taInfoModel.getData().getPostal_address());
        // A missing proposal type becomes empty text, e.g. type A and source B give A(提案来源：B), and
        // an empty type gives (提案来源：B).
        mTaxs.setText((TextUtils.isEmpty(taInfoModel.getData().getUser_proposal_type()) ? "" : taInfoModel.getData().getUser_proposal_type()) + "(提案来源：" + taInfoModel.getData().getProposal_source() + ")");
        mJc.setText(taInfoModel.getData().getJc());
        mFy.setText(taInfoModel.getData().getSeconder());
        // The number is appended only if present, e.g. reason R with number 12 gives R（提案号：12).
        mAy.setText(taInfoModel.getData().getReason() + "（提案号：" + (!TextUtils.isEmpty(taInfoModel.getData().getProposal_no()) ? taInfoModel.getData().getProposal_no() : "") + ")");
        mTanr.setText(taInfoModel.getData().getContent());
        // The raw is_filing value is shown here and also decides below which rows appear.
        mLalx.setText(taInfoModel.getData().getIs_filing());
        mLdps.setText(taInfoModel.getData().getLeader_tip());

        // Every optional row is hidden first, so reloading a record whose is_filing changed
        // doesn't leave the previous group showing.
        mSddwLL.setVisibility(View.GONE);
        mJbrqLL.setVisibility(View.GONE);
        mJbdwLL.setVisibility(View.GONE);
        mYqwcrqLL.setVisibility(View.GONE);
        mJbyjLL.setVisibility(View.GONE);
        mZbdwLL.setVisibility(View.GONE);
        mXbdwLL.setVisibility(View.GONE);
        // The null check keeps equals from being called on a missing value.
        if (taInfoModel.getData().getIs_filing() != null) {
            // 不立案 reveals the send-department row, 立案 the assignment rows; any other value
            // leaves all rows hidden.
            if (taInfoModel.getData().getIs_filing().equals("不立案")) {
                mSddwLL.setVisibility(View.VISIBLE);
                // Only this branch writes mSddw, so it keeps its last text while hidden.
                mSddw.setText(taInfoModel.getData().getSend_dept());
            } else if (taInfoModel.getData().getIs_filing().equals("立案")) {
                mJbrqLL.setVisibility(View.VISIBLE);
                mJbdwLL.setVisibility(View.VISIBLE);
                mYqwcrqLL.setVisibility(View.VISIBLE);
                mJbyjLL.setVisibility(View.VISIBLE);
                mZbdwLL.setVisibility(View.VISIBLE);
                mXbdwLL.setVisibility(View.VISIBLE);
                mJbrq.setText(taInfoModel.getData().getAssign_date());
                mJbdw.setText(taInfoModel.getData().getAssign_unit_name());
                mYqwcrq.setText(taInfoModel.getData().getAsk_complete_date());
                mJbyj.setText(taInfoModel.getData().getAssign_opinion());
                mZbdw.setText(taInfoModel.getData().getSponsor());
                mXbdw.setText(taInfoModel.getData().getAssist());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so a fragment that never registered skips the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refetches the whole record, which resets both the fields and the attachment rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaChangeBus event) {
        presenter.getData();
    }

}
