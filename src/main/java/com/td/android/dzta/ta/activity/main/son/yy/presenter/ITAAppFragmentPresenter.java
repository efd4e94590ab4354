/*
 * Presenter contract for the applications screen. Each method takes one tappable LinearLayout row
 * and attaches that row's navigation behavior, with one method per entry in the grid.
 */
package com.td.android.dzta.ta.activity.main.son.yy.presenter;

import android.widget.LinearLayout;

/**
 * Every method returns nothing, so a row is wired purely by side effect on the view that is passed
 * in.
 */
public interface ITAAppFragmentPresenter {

    //创建
    void clickCreateTaItem(LinearLayout mCteateTaItem);

    //我的
    void clickMyTaItem(LinearLayout mMyTaList);

    //我反应的
    void clickMyFyTaItem(LinearLayout mMyFyTaList);

    //我反馈的
    void clickMyFkTaItem(LinearLayout mMyFkTaList);

    //所有
    void clickAllTaItem(LinearLayout mAllTaList);

    //待办
    void clickWaiDoItem(LinearLayout mWaitDoList);

    //核查值班
    void clickTaZbItem(LinearLayout mZbTaItem);

    //核查月报
    void clickTaYbItem(LinearLayout mYbTaItem);

    //参保核算
    void clickTaCbThItem(LinearLayout mCbthItem);

    //考勤设置
    void clickTaSetingItem(LinearLayout mJytaszItem);

    //工作督办
    void clickGzdbItem(LinearLayout mGzdbItem);

    //月报校验Ta
    void clickYbjytaItem(LinearLayout mYbjytaItem);

    //检验考勤Ta
    void clickJytaszItem(LinearLayout mJytaszItem);

    //批量查询Ta
    void clickPlscItem(LinearLayout mPlcxItem);

    //检验查询Ta
    void clickJytacxItem(LinearLayout mJytacxItem);
}
