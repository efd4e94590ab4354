/*
 * Fragment that shows one feedback record in nine text fields. The record id travels in the
 * fragment arguments. init() reads the id, builds the presenter and starts the load. The presenter
 * later calls setData, which writes into the TextViews looked up in basedCreate, so those lookups
 * must be done before any data arrives.
 */
package com.td.android.dzta.ta.activity.ta.info.son.fk.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.fk.presenter.TaInfoFkListFragmentPresenterImpl;

public class TaInfoFkListFragment extends BaseFragment implements ITaInfoFkListFragmentView {
    private String taID = "";
    private TextView mAy;
    private TextView mTaz;
    private TextView mTabh;
    private TextView mTajc;
    private TextView mZqblyjfs;
    private TextView mBltd;
    private TextView mBllsqk;
    private TextView mMycd;
    private TextView mJtyj;
    /**
     * Created in init(), with this fragment as its view, so each init() call builds a new
     * presenter and sends a new request.
     */
    private TaInfoFkListFragmentPresenterImpl presenter;

    /**
     * The system re-creates the fragment with this constructor; init() takes the id from the
     * arguments.
     */
    public TaInfoFkListFragment() {
    }

    /**
     * The id is kept in the arguments, so a re-created fragment still has it, and is passed on
     * as-is to the presenter in init().
     */
    public TaInfoFkListFragment(String taID) {
        Bundle args = new Bundle();
        // The key must match the one read in init(); otherwise init() gets null and passes that on
        // to the presenter.
        args.putString("taId", taID);
        setArguments(args);
    }

    @Override
    public int initView() {
        // Layout that basedCreate searches for the nine field ids.
        return R.layout.fragment_ta_info_fk;
    }

    @Override
    public void basedCreate(View view) {
        mAy = (TextView) view.findViewById(R.id.ay);
        mTaz = (TextView) view.findViewById(R.id.taz);
        mTabh = (TextView) view.findViewById(R.id.tabh);
        mTajc = (TextView) view.findViewById(R.id.tajc);
        mZqblyjfs = (TextView) view.findViewById(R.id.zqblyjfs);
        mBltd = (TextView) view.findViewById(R.id.bltd);
        mBllsqk = (TextView) view.findViewById(R.id.bllsqk);
        mMycd = (TextView) view.findViewById(R.id.mycd);
        mJtyj = (TextView) view.findViewById(R.id.jtyj);
    }

    @Override
    public void changeActionBarStyle(TextView centerTv, ImageView leftIv, TextView leftTv, TextView rightTv, ImageView rightIv) {

    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void init() {
        // Reads from the arguments rather than a field, so the value set through the one-argument
        // constructor survives when the system re-creates the fragment.
        taID = getArguments().getString("taId");
        presenter = new TaInfoFkListFragmentPresenterImpl(getContext(),this,taID);
        // Returns before any data is loaded; setData runs later, from the request callback.
        presenter.getData();
    }

    @Override
    public void setData(TaFeedBackInfoModel.DataDTO data) {
        // Each DTO getter fills exactly one TextView, so adding a field means adding a view id, a
        // field, a lookup in basedCreate and a line here.
        mAy.setText(data.getReason());
        mTaz.setText(data.getProposer());
        mTabh.setText(data.getProposal_no());
        mTajc.setText(data.getJc());
        mZqblyjfs.setText(data.getFeedback_deal_type());
        mBltd.setText(data.getFeedback_deal_attitude());
        mBllsqk.setText(data.getFeedback_deal_execute());
        mMycd.setText(data.getFeedback_satisfaction());
        mJtyj.setText(data.getFeedback_opinion());
    }
}
