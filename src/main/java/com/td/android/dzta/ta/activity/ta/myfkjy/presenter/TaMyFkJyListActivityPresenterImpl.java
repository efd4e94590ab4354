/*
 * Loads the paged list of feedback proposals and drives the list's refresh and load-more states.
 * initList wires pull-to-refresh, load-more and row clicks to getData and the detail screen, and
 * must run before getData, whose callbacks use mFresh and mList. page, statusIdStr and reasonStr
 * are shared by refresh, load-more and the filter dialog; each request sends them, and a
 * successful response decides whether page advances. The filter options from each response are
 * kept for the filter dialog.
 */
package com.td.android.dzta.ta.activity.ta.myfkjy.presenter;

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
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.myfkjy.adapter.TaMyFkJyListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaMyFkJyListActivityPresenterImpl implements ITaMyFkJyListActivityPresenter {

    private SwipeRecyclerView mList;
    private SwipeRefreshLayout mFresh;
    private TaMyFkJyListActivityAdapter adapter;
    /**
     * Next page to request. The paging math in getData assumes 15 items per page.
     */
    private int page = 1;
    /**
     * Status filter sent with every request; cleared by pull-to-refresh and set from the filter
     * dialog.
     */
    private String statusIdStr = "";
    private String reasonStr = "";
    private Context mContext;
    /**
     * Filter options from the latest successful response; null until then, and passed as is to the
     * dialog.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    public TaMyFkJyListActivityPresenterImpl(Context context) {
        this.mContext = context;
        adapter = new TaMyFkJyListActivityAdapter(false);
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
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, TaInfoActivity.class);
                // The id goes out as a String, and the row position is sent too so the opened
                // screen can refer back to this row.
                intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                intent.putExtra("position", position);
                ActivityUtils.startActivity(intent);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with both filters cleared, dropping any filter chosen
                // in the dialog.
                page = 1;
                statusIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reuses page as it stands, which the previous success already advanced to the
                // next unloaded page.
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
        new TaApi(mContext).myFkJyDealList(page, statusIdStr, reasonStr, new TaListCallBack() {

            @Override
            public void onSuccess(TaListModel taListModel) {
                jcList = taListModel.getSelect();
                // Page 1 clears old rows and ends the refresh spinner before the paging decision.
                if (page == 1) {
                    adapter.cleanData();
                    mFresh.setRefreshing(false);
                    // With total 0 the list is flagged empty with no more to load.
                    if (taListModel.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    } else if (page * 15 >= taListModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                } else {
                    // Later pages use the same check, and page only advances when more items
                    // remain.
                    if (page * 15 >= taListModel.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;
                    }
                }
                // Runs after cleanData on page 1, so a refreshed list holds just the new page.
                adapter.update(taListModel.getData());
            }

            @Override
            public void onFail(String msg) {
                mFresh.setRefreshing(false);
                // page is left unchanged, so the next load-more retries the same page.
                mList.loadMoreError(0, msg);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView filterIv) {
        titleTv.setText("我反馈的建议提案");
        // mContext is cast to Activity here, so the presenter must be built with an Activity for
        // the back button to close the screen.
        RxView.clicks(backIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        filterIv.setImageResource(R.mipmap.shaixuan);
        filterIv.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);

        RxView.clicks(filterIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog opens with the current filters and the options kept from the last
                // response.
                TaListFilterDialog.create(mContext, statusIdStr, reasonStr, jcList, new TaListFilterDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String statusId, String reason) {
                        // Confirmed filters restart at page 1, so the next success clears the list
                        // before showing filtered rows.
                        page = 1;
                        statusIdStr = statusId;
                        reasonStr = reason;
                        getData();
                    }
                });
            }
        });
    }
}
