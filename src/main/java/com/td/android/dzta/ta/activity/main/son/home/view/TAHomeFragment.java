/*
 * Home screen fragment. basedCreate finds the list and count views, then init builds the presenter
 * and hands it those views so it can configure the list and attach tap handlers. Each onResume
 * asks the presenter to reload, so coming back from another screen refreshes both the list and the
 * counts. The summary arrives through setData.
 */
package com.td.android.dzta.ta.activity.main.son.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaHomeInfoModel;
import com.td.android.dzta.ta.activity.main.son.home.presenter.TAHomeFragmentPresenterImpl;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TAHomeFragment extends BaseFragment implements ITAHomeFragmentView{

    private TAHomeFragmentPresenterImpl presenter;
    private SwipeRecyclerView mList;
    private TextView mDbMore;
    private TextView mAllCountTv;
    private LinearLayout mAllLL;
    private LinearLayout mYbLL;
    private TextView mYbCountTv;

    @Override
    public int initView() {
        return R.layout.fragment_t_a_home;
    }

    @Override
    public void basedCreate(View root) {
        mList = (SwipeRecyclerView) root.findViewById(R.id.list);
        mDbMore = (TextView) root.findViewById(R.id.dbMore);

        mAllLL = (LinearLayout) root.findViewById(R.id.allLL);
        mAllCountTv = (TextView) root.findViewById(R.id.allCountTv);

        mYbLL = (LinearLayout) root.findViewById(R.id.ybLL);
        mYbCountTv = (TextView) root.findViewById(R.id.ybCountTv);

    }

    @Override
    public void init() {
        // getContext() is passed once here, and the presenter keeps it for starting activities and
        // making API calls.
        presenter = new TAHomeFragmentPresenterImpl(getContext(), this);
        presenter.initList(mList);

        presenter.clickDbMore(mDbMore);

        presenter.clickALLMore(mAllLL);

        presenter.clickYbMore(mYbLL);

    }

    @Override
    public void noNetIVClickCallBack() {

    }

    @Override
    public void changeActionBarStyle(TextView mTitle, ImageView mLeftIV, TextView mLeftTV, TextView mRightTV, ImageView mRightIV) {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getData();
    }

    @Override
    public void setData(TaHomeInfoModel.DataDTO data) {
        // Prefixing an empty string turns the finished and total values into text, so the
        // CharSequence overload of setText is the one called.
        mYbCountTv.setText(""+data.getFinish());
        mAllCountTv.setText(""+data.getTotal());
    }
}
