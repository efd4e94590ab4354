/*
 * Drives the home screen. It owns the list adapter, configures the SwipeRecyclerView, loads the
 * pending list and the summary counts through TaApi, and wires tap handlers that open other
 * activities. initList must run before getData, since the list callback reads mList to report an
 * empty result. getData sends two separate requests: the list result goes to the adapter and the
 * summary goes to the view through setData. Item taps read the tapped row back from the adapter to
 * pass its id to the detail screen.
 */
package com.td.android.dzta.ta.activity.main.son.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnGetTaHomeInfoCallBack;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaHomeInfoModel;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.main.son.home.adapter.TAHomeFragmentAdapter;
import com.td.android.dzta.ta.activity.main.son.home.view.ITAHomeFragmentView;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;
import com.td.android.dzta.ta.activity.ybj.view.TaYbjListActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class TAHomeFragmentPresenterImpl implements ITAHomeFragmentPresenter{

    private Context mContext;
    private ITAHomeFragmentView view;
    private SwipeRecyclerView mList;
    private TAHomeFragmentAdapter adapter;

    public TAHomeFragmentPresenterImpl(Context mContext, ITAHomeFragmentView view) {
        this.mContext = mContext;
        this.view = view;
        adapter = new TAHomeFragmentAdapter(false);
    }

    @Override
    public void initList(SwipeRecyclerView mList) {
        this.mList = mList;
        final LinearLayoutManager linear = new LinearLayoutManager(mContext);
        mList.setLayoutManager(linear);
        linear.setOrientation(RecyclerView.VERTICAL);
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                // The id is sent as a string by joining it to an empty string, together with the
                // list position, under the keys taId and position.
                intent.putExtra("taId",""+adapter.getOneData(position).getId());
                intent.putExtra("position",position);
                ActivityUtils.startActivity(intent);
            }
        });
        mList.addItemDecoration(new DefaultItemDecoration(0x1AE4E4E7));
        // Enables the library's default load-more footer, which loadMoreError later uses to show
        // the empty-list message.
        mList.useDefaultLoadMore();
        mList.setAdapter(adapter);
    }

    @Override
    public void getData() {

        new TaApi(mContext).dealHomeList(new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                // A null or empty data list shows the message in the load-more footer and clears
                // the adapter with an empty list. Passing null to update would instead keep the
                // old rows on screen.
                if (model.getData() == null || model.getData().size() == 0) {
                    mList.loadMoreError(200, "没有待办数据");
                    adapter.update(new ArrayList<>());
                } else {
                    adapter.update(model.getData());
                }
            }

            @Override
            public void onFail(String s) {

            }
        });


        // A separate request whose result goes only to the view's setData and does not touch the
        // adapter.
        new TaApi(mContext).tianMain(new OnGetTaHomeInfoCallBack() {
            @Override
            public void onSuccess(TaHomeInfoModel.DataDTO data) {
                view.setData(data);
            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    @Override
    public void clickDbMore(TextView mDbMore) {
        // RxView.clicks emits each tap as an event, and the subscriber opens the pending list
        // screen for every emitted tap.
        RxView.clicks(mDbMore).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, TaListActivity.class));
            }
        });
    }

    @Override
    public void clickALLMore(LinearLayout mAllLL) {
        RxView.clicks(mAllLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, TaAllListActivity.class));
            }
        });
    }

    @Override
    public void clickYbMore(LinearLayout mYbLL) {
        RxView.clicks(mYbLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(new Intent(mContext, TaYbjListActivity.class));
            }
        });
    }
}
