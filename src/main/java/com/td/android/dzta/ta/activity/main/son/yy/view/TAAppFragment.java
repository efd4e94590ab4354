/*
 * Builds the applications grid and decides which entries the user sees. basedCreate looks up
 * fourteen LinearLayout rows and hides all of them. It then shows a subset again, chosen by the
 * privilege code string from InfoUtils.getTaUserPrive(). init then passes rows to
 * TAAppFragmentPresenterImpl, which turns each one into a launcher for its activity. Click wiring
 * does not depend on visibility, so a row that stays GONE is still passed to the presenter but
 * cannot be tapped.
 */
package com.td.android.dzta.ta.activity.main.son.yy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.android.baselib.fragment.BaseFragment;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.son.yy.presenter.TAAppFragmentPresenterImpl;
import com.td.android.dzta.utils.InfoUtils;

/**
 * @noinspection ALL
 */
public class TAAppFragment extends BaseFragment {

    //ta创建
    private LinearLayout mCteateTaItem;
    //我的
    private LinearLayout mMyTaList;

    //我反应的
    private LinearLayout mMyFyTaList;
    //我反馈的
    private LinearLayout mMyFkTaList;

    //所有的
    private LinearLayout mAllTaList;
    //待办
    private LinearLayout mWaitDoList;
    //核查值班
    private LinearLayout mZbTaItem;
    //核查月报
    private LinearLayout mYbTaItem;
    //考勤设置
    private LinearLayout mJytaszItem;
    //参保核算
    private LinearLayout mCbthItem;
    //工作督办
    private LinearLayout mGzdbItem;
    //月报校验
    private LinearLayout mYbjytaItem;
    //批量查询
    private LinearLayout mPlcxItem;
    //检查查询
    private LinearLayout mJytacxItem;
    /**
     * Created in init from the host activity, and used only there.
     */
    private TAAppFragmentPresenterImpl presenter;

    @Override
    public int initView() {
        // The layout needs every id that basedCreate looks up. A missing id yields null, and the
        // setVisibility call on that row then throws.
        return R.layout.fragment_t_a_app;
    }

    @Override
    public void basedCreate(View view) {
        //创建ta
        mCteateTaItem = (LinearLayout) view.findViewById(R.id.cteateTaItem);
        //我的ta
        mMyTaList = (LinearLayout) view.findViewById(R.id.myTaList);
        //我反应的
        mMyFyTaList = (LinearLayout) view.findViewById(R.id.myFyTaList);

        //我反馈的
        mMyFkTaList = (LinearLayout) view.findViewById(R.id.myFkTaList);
        //所有的
        mAllTaList = (LinearLayout) view.findViewById(R.id.allTaList);
        // To-do row. Along with the all list, it is one of the two rows that every privilege code
        // from "1" to "5" shows.
        mWaitDoList = (LinearLayout) view.findViewById(R.id.waitDoList);

        //核查值班
        mZbTaItem = (LinearLayout) view.findViewById(R.id.zbTaItem);
        //核查月报
        mYbTaItem = (LinearLayout) view.findViewById(R.id.ybTaItem);

        //参保核算
        mCbthItem = (LinearLayout) view.findViewById(R.id.cbthItem);
        //工作督办
        mGzdbItem = (LinearLayout) view.findViewById(R.id.gzdbItem);

        //月报检验
        mYbjytaItem = (LinearLayout) view.findViewById(R.id.ybjytaItem);


        //检验设置
        mJytaszItem = (LinearLayout) view.findViewById(R.id.jytaszItem);

        //批量查询
        mPlcxItem = (LinearLayout) view.findViewById(R.id.plcxItem);

        //检验查询
        mJytacxItem = (LinearLayout) view.findViewById(R.id.jytacxItem);

        //初始化隐藏
        mWaitDoList.setVisibility(View.GONE);
        // With the line above, every row starts GONE. A privilege code that matches no case
        // therefore leaves the grid empty instead of showing the layout's default visibility. A
        // null code throws NullPointerException at the switch.
        mMyTaList.setVisibility(View.GONE);
        mCteateTaItem.setVisibility(View.GONE);
        mMyFyTaList.setVisibility(View.GONE);
        mMyFkTaList.setVisibility(View.GONE);
        mAllTaList.setVisibility(View.GONE);

        mZbTaItem.setVisibility(View.GONE);
        mYbTaItem.setVisibility(View.GONE);
        mJytaszItem.setVisibility(View.GONE);
        mCbthItem.setVisibility(View.GONE);
        mGzdbItem.setVisibility(View.GONE);
        mYbjytaItem.setVisibility(View.GONE);
        mPlcxItem.setVisibility(View.GONE);
        mJytacxItem.setVisibility(View.GONE);

        //按用户权限显示入口
        switch (InfoUtils.getTaUserPrive()){
            // "1" shows every entry except batch query and inspection query.
            case "1":
                mWaitDoList.setVisibility(View.VISIBLE);

                mMyTaList.setVisibility(View.VISIBLE);

                mCteateTaItem.setVisibility(View.VISIBLE);

                mMyFyTaList.setVisibility(View.VISIBLE);

                mMyFkTaList.setVisibility(View.VISIBLE);

                mAllTaList.setVisibility(View.VISIBLE);

                mZbTaItem.setVisibility(View.VISIBLE);

                mYbTaItem.setVisibility(View.VISIBLE);

                mJytaszItem.setVisibility(View.VISIBLE);

                mCbthItem.setVisibility(View.VISIBLE);
                mGzdbItem.setVisibility(View.VISIBLE);
                mYbjytaItem.setVisibility(View.VISIBLE);

                break;
            // Code "2" is the narrowest: it shows only the all and to-do lists, so 2 of the 14
            // rows are visible.
            case "2":
                mAllTaList.setVisibility(View.VISIBLE);
                mWaitDoList.setVisibility(View.VISIBLE);

                break;
            case "3":
                //可见:待办，值班，月报，所有，检验设置，参保核算，工作督办
                mWaitDoList.setVisibility(View.VISIBLE);

                mZbTaItem.setVisibility(View.VISIBLE);

                mYbTaItem.setVisibility(View.VISIBLE);

                mAllTaList.setVisibility(View.VISIBLE);

                mJytaszItem.setVisibility(View.VISIBLE);

                mCbthItem.setVisibility(View.VISIBLE);
                mJytaszItem.setVisibility(View.VISIBLE);
                mGzdbItem.setVisibility(View.VISIBLE);

                break;
            case "4":
                //可见:待办，月报，所有
                mWaitDoList.setVisibility(View.VISIBLE);

                mYbTaItem.setVisibility(View.VISIBLE);

                mAllTaList.setVisibility(View.VISIBLE);
                break;
            case "5":
                //可见：待办，我的，创建，我反应的，我反馈的，所有
                mWaitDoList.setVisibility(View.VISIBLE);

                mMyTaList.setVisibility(View.VISIBLE);

                mCteateTaItem.setVisibility(View.VISIBLE);

                mMyFyTaList.setVisibility(View.VISIBLE);

                mMyFkTaList.setVisibility(View.VISIBLE);

                mAllTaList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void init() {
        // getActivity() becomes the package context for every launch Intent that the presenter
        // builds.
        presenter = new TAAppFragmentPresenterImpl(getActivity());

        //创建
        presenter.clickCreateTaItem(mCteateTaItem);

        //我的
        presenter.clickMyTaItem(mMyTaList);

        //我反应的
        presenter.clickMyFyTaItem(mMyFyTaList);

        //我反馈的
        presenter.clickMyFkTaItem(mMyFkTaList);

        //所有
        presenter.clickAllTaItem(mAllTaList);

        //待办
        presenter.clickWaiDoItem(mWaitDoList);

        //核查值班
        presenter.clickTaZbItem(mZbTaItem);

        //核查月报
        presenter.clickTaYbItem(mYbTaItem);

        //参保核算
        presenter.clickTaCbThItem(mCbthItem);

        //检验设置
        presenter.clickTaSetingItem(mJytaszItem);

        //工作督办
        presenter.clickGzdbItem(mGzdbItem);
        // The settings row wired just above goes to TaSzActivity, but this month-report check row
        // goes to TaCheckListActivity.
        presenter.clickYbjytaItem(mYbjytaItem);
    }

    /**
     * Left empty, so this screen does nothing for this base-class callback.
     */
    @Override
    public void noNetIVClickCallBack() {

    }

    /**
     * Empty, so the action bar views passed in are not changed here.
     */
    @Override
    public void changeActionBarStyle(TextView titleTV, ImageView leftIV, TextView leftTV, TextView rightTV, ImageView rightIV) {

    }

}
