/*
 * Drives a paged list. initList wires pull-to-refresh, load-more and item clicks; getData asks
 * TaApi for the current page using the status, jc and reason filters. The callback then fills the
 * adapter and moves page forward. Refresh and the filter dialog reset page to 1, so the next
 * response clears the adapter before appending. initList must run before getData, because the
 * callback uses mFresh and mList.
 */
package com.td.android.dzta.ta.activity.ta.all.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.ta.all.adapter.TaAllListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaAllListActivityPresenterImpl implements ITaAllListActivityPresenter {
    private Context mContext;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;
    private TaAllListActivityAdapter adapter;
    /**
     * Next page to request; starts at 1 and advances only after a response shows more records
     * remain.
     */
    private int page = 1;

    public TaAllListActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        adapter = new TaAllListActivityAdapter(false);
    }

    @Override
    public void initList(SwipeRefreshLayout swipeRefreshLayout, SwipeRecyclerView swipeRecyclerView) {
        mFresh = swipeRefreshLayout;
        mList = swipeRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Opens the detail screen, passing the record id as a string and the tapped row index.
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                intent.putExtra("taId", "" + adapter.getOneData(i).getId());
                intent.putExtra("position", i);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the jc and reason filters but keeps statusIdStr, then reloads from the
                // first page.
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        mList.useDefaultLoadMore();
        mList.setAdapter(adapter);
    }

    @Override
    public void deleteOne(int pos) {
        adapter.deleteOne(pos);
    }

    private String statusIdStr = "";
    private String jcIdStr = "";
    private String reasonStr = "";
    /**
     * Select options from the latest successful response, null before the first one; the filter
     * dialog receives them.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    @Override
    public void getData() {
        new TaApi(mContext).getGetAllList(page, statusIdStr, jcIdStr, reasonStr, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                jcList = model.getSelect();
                // Clearing happens here, not before the request, so old rows stay visible until
                // new data arrives; a total of 0 reports the list as empty.
                if(page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    if(model.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    }
                    else if(page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page += 1;
                    }
                } else {
                    if(page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page += 1;
                    }
                }

                // Runs after the paging decision, appending this response's records to what is
                // already shown.
                adapter.update(model.getData());
            }

            @Override
            public void onFail(String msg) {
                // page is left as it was, so a retried load-more requests the same page again.
                mFresh.setRefreshing(false);
                mList.loadMoreError(0, msg);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView left, ImageView back, TextView title, TextView right, ImageView filter) {
        // The back handler casts mContext to Activity, so the presenter must be built with an
        // Activity.
        title.setText("提案列表");
        RxView.clicks(back).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity)mContext).finish();
            }
        });
        filter.setImageResource(R.mipmap.shaixuan);
        filter.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);
        // The dialog opens with the current filters and jcList; confirming stores the new choices
        // and reloads from page 1.
        RxView.clicks(filter).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String jc, String reason) {
                        page = 1;
                        jcIdStr = jc;
                        reasonStr = reason;
                        getData();
                    }
                });
            }
        });
    }

}
