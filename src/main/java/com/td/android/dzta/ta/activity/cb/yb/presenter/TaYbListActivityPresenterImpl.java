/*
 * Drives a paged, pull-to-refresh list of handled proposals fetched through TaApi.getYbTaList.
 * initList must run before getData, because getData's callbacks use the refresh layout and list
 * that initList stores. page, jcIdStr and reasonStr are shared state. Refresh and the filter
 * dialog reset page to 1, load-more reuses the current page, and a successful response moves page
 * forward only when more rows remain. Each response also replaces jcList, which later supplies the
 * filter dialog's options.
 */
package com.td.android.dzta.ta.activity.cb.yb.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.cb.yb.adapter.TaYbListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaYbListActivityPresenterImpl implements ITaYbListActivityPresenter {

    private TaYbListActivityAdapter adapter;

    private Context mContext;
    /**
     * Next page to request, starting at 1. It only grows after a successful load that leaves more
     * rows, so a failed load-more retries the same page.
     */
    private int page = 1;

    private String statusIdStr = "";
    private String jcIdStr = "";//届次id
    private String reasonStr = "";//提案原因

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;

    /**
     * Choices returned with the latest response. It is null until the first successful load and is
     * passed as is to the filter dialog.
     */
    private List<TaListModel.SelectDTO> jcList = null;//届次list


    public TaYbListActivityPresenterImpl(Context context) {
        this.mContext = context;
        adapter = new TaYbListActivityAdapter(false);
    }


    @Override
    public void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList) {

        this.mFresh = mFresh;
        this.mList = mList;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                intent.putExtra("taId", adapter.getOneData(adapterPosition).getId() + "");
                intent.putExtra("position", adapterPosition);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh also drops both filter selections, so the list returns to the
                // unfiltered first page.
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the current page unchanged, because page already points past
                // the rows shown.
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


    @Override
    public void getData() {
        new TaApi(mContext).getYbTaList(page, statusIdStr, jcIdStr, reasonStr, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel listModel) {

                jcList = listModel.getSelect();

                // On the first page the old rows are cleared first, so refresh and filtering
                // replace the list instead of appending to it.
                if (page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);

                    if (listModel.getTotal() == 0) {
                        // An empty result ends load-more with the data-empty flag set and no more
                        // pages.
                        mList.loadMoreFinish(true, false);
                    } else if (page * 15 >= listModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                } else {
                    if (page * 15 >= listModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }

                // Rows are appended after the paging state is set; on page 1 they land in the
                // adapter that was just cleared.
                adapter.update(listModel.getData());
            }

            @Override
            public void onFail(String msg) {
                mFresh.setRefreshing(false);
                // The refresh spinner stops and the message goes to the load-more footer. page is
                // left unchanged, so the next attempt asks for the same page.
                mList.loadMoreError(0, msg);
            }
        });
    }


    /**
     * The Disposable returned by each subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changeActionBarStyle(TextView leftBtn, ImageView backIV, TextView title, TextView rightBtn, ImageView rightIV) {
        title.setText("已办提案");

        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        rightIV.setImageResource(R.mipmap.shaixuan);
        rightIV.setVisibility(View.VISIBLE);

        rightBtn.setVisibility(View.GONE);

        // The filter dialog opens with the current session id, reason and the last jcList.
        // Confirming resets to page 1 and reloads with the new filter, which replaces the shown
        // rows.
        RxView.clicks(rightIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TaListFilterDialog.create(mContext, jcIdStr, reasonStr,jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String jcId, String reason) {
                        page = 1;
                        jcIdStr = jcId;
                        reasonStr = reason;
                        getData();
                    }
                });
            }
        });
    }
}
