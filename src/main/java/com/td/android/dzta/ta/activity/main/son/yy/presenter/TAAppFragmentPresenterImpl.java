/*
 * Turns each tappable row of the applications screen into a launcher for one list or form
 * activity. Every method subscribes to RxView.clicks on the given row. On each click it builds an
 * explicit Intent from the stored context and a target activity class, then starts that Intent
 * through ActivityUtils. No extras are attached, so a target screen receives nothing beyond the
 * launch itself, and the captured context is the only shared state. Four methods open the same
 * TaCheckListActivity.
 */
package com.td.android.dzta.ta.activity.main.son.yy.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.ta.activity.cb.yb.view.TaYbListActivity;
import com.td.android.dzta.ta.activity.cb.zb.view.TaZbActivity;
import com.td.android.dzta.ta.activity.check.list.view.TaCheckListActivity;
import com.td.android.dzta.ta.activity.jb.cbth.list.view.TaCbThListActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.list.view.TaGzdbListActivity;
import com.td.android.dzta.ta.activity.jb.tasz.view.TaSzActivity;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.create.view.TaCreateActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ta.myfkjy.view.TaMyFkJyListActivity;
import com.td.android.dzta.ta.activity.ta.myfy.view.TaMyFyListActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;

import io.reactivex.functions.Consumer;

public class TAAppFragmentPresenterImpl implements ITAAppFragmentPresenter{
        /**
         * Used only as the package context for the explicit Intents; the fragment supplies its
         * host activity here.
         */
        private Context mContext;

        /**
         * Only stores the context; no work happens until a click handler runs.
         */
        public TAAppFragmentPresenterImpl(Context context) {
            mContext = context;
        }

        @Override
        public void clickCreateTaItem(LinearLayout mCteateTaItem) {
            //创建
            RxView.clicks(mCteateTaItem).subscribe(new Consumer<Object>() {
                // The subscription has no error consumer. If accept throws, RxJava ends this
                // subscription and routes the error to its global handler, and after that the row
                // stops responding to taps.
                @Override
                public void accept(Object o) throws Exception {

                    // A new Intent is built on every emitted click, and each emission starts the
                    // activity once.
                    Intent intent = new Intent(mContext, TaCreateActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickMyTaItem(LinearLayout mMyTaList) {
            //我的
            RxView.clicks(mMyTaList).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The "my" row opens TaMyLxListActivity, while the to-do row opens
                    // TaListActivity; these are two distinct screens.
                    Intent intent = new Intent(mContext, TaMyLxListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickMyFyTaItem(LinearLayout mMyFyTaList) {
            //我反应的
            RxView.clicks(mMyFyTaList).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    Intent intent = new Intent(mContext, TaMyFyListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickMyFkTaItem(LinearLayout mMyFkTaList) {
            //我反馈的
            RxView.clicks(mMyFkTaList).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    Intent intent = new Intent(mContext, TaMyFkJyListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickAllTaItem(LinearLayout mAllTaList) {
            //所有
            RxView.clicks(mAllTaList).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The all row opens TaAllListActivity and the to-do row opens TaListActivity,
                    // so these lists open different screens.
                    Intent intent = new Intent(mContext, TaAllListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickWaiDoItem(LinearLayout mWaitDoList) {
            //待办
            RxView.clicks(mWaitDoList).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    Intent intent = new Intent(mContext, TaListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickTaZbItem(LinearLayout mZbTaItem) {
            //核查值班
            RxView.clicks(mZbTaItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The duty check row opens the single TaZbActivity screen, while the
                    // month-report row below opens the TaYbListActivity list.
                    Intent intent = new Intent(mContext, TaZbActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickTaYbItem(LinearLayout mYbTaItem) {

            //核查月报
            RxView.clicks(mYbTaItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    Intent intent = new Intent(mContext, TaYbListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickTaSetingItem(LinearLayout mJytaszItem) {

            //考勤设置
            RxView.clicks(mJytaszItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    Intent intent = new Intent(mContext, TaSzActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickTaCbThItem(LinearLayout mCbthItem) {

            //参保核算
            RxView.clicks(mCbthItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The insured-accounting row opens TaCbThListActivity without any extras.
                    Intent intent = new Intent(mContext, TaCbThListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickGzdbItem(LinearLayout mGzdbItem) {
            //督办
            RxView.clicks(mGzdbItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // The supervision row opens TaGzdbListActivity without any extras.
                    Intent intent = new Intent(mContext, TaGzdbListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });

        }
        @Override
        public void clickYbjytaItem(LinearLayout mYbjytaItem) {
            //月报校验ta
            RxView.clicks(mYbjytaItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // This method, clickJytaszItem, clickPlscItem and clickJytacxItem all start
                    // TaCheckListActivity with the same empty Intent. Whichever of those rows is
                    // tapped, the target screen gets the same input.
                    Intent intent = new Intent(mContext, TaCheckListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickJytaszItem(LinearLayout mJytaszItem) {
            //检验考勤ta
            RxView.clicks(mJytaszItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The Intent is identical to the one in clickYbjytaItem.
                    Intent intent = new Intent(mContext, TaCheckListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickPlscItem(LinearLayout mPlcxItem) {
            //批量查询ta
            RxView.clicks(mPlcxItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // This also targets TaCheckListActivity, with nothing to tell it that the
                    // launch came from the batch row.
                    Intent intent = new Intent(mContext, TaCheckListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        @Override
        public void clickJytacxItem(LinearLayout mJytacxItem) {
            //检验查询ta
            RxView.clicks(mJytacxItem).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // This also targets TaCheckListActivity, so the check-query row cannot be told
                    // apart from the three rows above.
                    Intent intent = new Intent(mContext, TaCheckListActivity.class);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
}
