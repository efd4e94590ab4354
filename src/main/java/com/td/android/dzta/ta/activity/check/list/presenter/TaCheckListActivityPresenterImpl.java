/*
 * Runs the paged, filterable review list: initList wires pull-to-refresh, load-more and item taps
 * to getData, which fetches the current page with the stored status and reason filters. The filter
 * dialog and pull-to-refresh both reset these filters and the page counter. page always holds the
 * next page to request and advances only after a successful response that reports more rows. The
 * select options from the latest response are kept for the filter dialog. initList must run before
 * getData, because the response callbacks use mFresh and mList.
 */
package com.td.android.dzta.ta.activity.check.list.presenter;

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
import com.td.android.dzta.ta.activity.check.list.adapter.TaCheckListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaCheckListActivityPresenterImpl implements ITaCheckListActivityPresenter {
    private Context mContext;
    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;
    /**
     * Created once in the constructor, so rows survive repeated initList calls.
     */
    private TaCheckListActivityAdapter adapter;//适配器
    /**
     * Next page to request, 1-based; it advances only in getData's success path.
     */
    private int page = 1;
    private String statusIdStr = "";
    private String reasonStr = "";
    /**
     * Stays null until the first successful response, so a filter dialog opened before then
     * receives null.
     */
    private List<TaListModel.SelectDTO> jcList = null;//筛选弹窗的选项数据

    public TaCheckListActivityPresenterImpl(Context context) {
        mContext = context;
        adapter = new TaCheckListActivityAdapter(false);
    }

    @Override
    public void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list) {
        // Kept because the asynchronous callbacks in getData stop the refresh spinner and report
        // load-more state on these views.
        mFresh = fresh;
        mList = list;
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                // The id is sent as a string, and the position is sent too, so the detail screen
                // can refer back to this row.
                intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                intent.putExtra("position", position);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears both filters as well as the page, so any filter chosen in
                // the dialog is dropped on refresh.
                page = 1;
                statusIdStr = "";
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
        // Uses the library's default load-more footer, which loadMoreFinish and loadMoreError in
        // getData update.
        mList.useDefaultLoadMore();
        mList.setAdapter(adapter);
    }

    @Override
    public void deleteOne(int pos) {
        // Removes the row at an adapter position; the caller must pass a position that is still
        // valid after any earlier removals.
        adapter.deleteOne(pos);
    }

    @Override
    public void getData() {
        new TaApi(mContext).getCheckList(page,
                statusIdStr, reasonStr,
                new TaListCallBack() {
                    @Override
                    public void onSuccess(TaListModel listModel) {
                        jcList = listModel.getSelect();
                        // Page 1 means a fresh list (first load, refresh or new filter), so old
                        // rows are cleared before the new ones are added.
                        if (page == 1) {
                            adapter.cleanData();// 如果是第一页的话则清空之前的数据
                            mFresh.setRefreshing(false);
                            if (listModel.getTotal() == 0) {
                                // A total of 0 is reported as empty with no more pages, so the
                                // footer shows the empty state.
                                mList.loadMoreFinish(true, false);
                            } else if (page * 15 >= listModel.getTotal()) {//最大页码满足  所有的数据显示完全
                                mList.loadMoreFinish(false, false);
                            } else {
                                mList.loadMoreFinish(false, true);
                                page++;
                            }
                        } else {
                            // Same rule for later pages, without the empty-list case.
                            if (page * 15 >= listModel.getTotal()) {//最大页码满足  所有的数据显示完全
                                mList.loadMoreFinish(false, false);
                            } else {
                                mList.loadMoreFinish(false, true);
                                page++;
                            }
                        }
                        // Runs in every success branch after the paging state is set, including an
                        // empty first page.
                        adapter.update(listModel.getData());//数据填充
                    }

                    @Override
                    public void onFail(String msg) {
                        // page is unchanged on failure, so the next load-more asks for the same
                        // page again.
                        mFresh.setRefreshing(false);
                        mList.loadMoreError(0, msg);
                    }
                });
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backBtn, TextView titleTv, TextView rightTv, ImageView rightBtn) {
        titleTv.setText("提案审查");
        // Assumes mContext is an Activity, which holds when the presenter is built with its
        // activity.
        RxView.clicks(backBtn).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        rightBtn.setImageResource(R.mipmap.shaixuan);
        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);
        RxView.clicks(rightBtn).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens with the current filters and the last options received; on
                // confirm, the list restarts at page 1 with the new filters.
                TaListFilterDialog.create(mContext, statusIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String statusIdStrIn, String reasonStrIn) {
                        page = 1;
                        statusIdStr = statusIdStrIn;
                        reasonStr = reasonStrIn;
                        getData();
                    }
                });
            }
        });
    }

}
