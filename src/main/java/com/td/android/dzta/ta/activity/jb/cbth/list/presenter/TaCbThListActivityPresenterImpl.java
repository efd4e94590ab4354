/*
 * Runs the "承办退回" list screen as a paged, filterable list backed by TaApi.getSignBackList.
 * initList wires the SwipeRecyclerView and SwipeRefreshLayout to the adapter, a two-choice item
 * menu, pull-to-refresh and load-more, and these all end in getData. getData requests the current
 * page with the circle, reason and status filters, then updates the adapter, the load-more footer
 * and the page counter from the response. changeActionBarStyle sets the title, the back action and
 * a filter dialog that resets paging and reloads. initList must run before getData, because the
 * callbacks use the mFresh and mList fields it sets.
 */
package com.td.android.dzta.ta.activity.jb.cbth.list.presenter;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnGetCbThBackCallBack;
import com.td.android.dzta.net.ta.model.TaCbThModel;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.jb.cbth.check.view.TaCbThCheckActivity;
import com.td.android.dzta.ta.activity.jb.cbth.list.adapter.TaCbThListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.td.android.dzta.utils.InfoUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TaCbThListActivityPresenterImpl implements ITaCbThListActivityPresenter {


    private Context mContext;
    private TaCbThListActivityAdapter adapter;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;
    /**
     * 1-based number of the next page to request; the success handler advances it only when rows
     * remain beyond it, and refresh or a new filter resets it to 1.
     */
    private int page = 1;
    private String jcIdStr = "";
    private String statusIdStr = "";
    private String reasonStr = "";
    /**
     * Circle options for the filter dialog; every successful response refills it, so it stays
     * empty until the first load succeeds.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    public TaCbThListActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        adapter = new TaCbThListActivityAdapter(false);
        jcList = new ArrayList<>();
        if (InfoUtils.getTaUserPrive().equals("5")) {
            statusIdStr = "";
        }
    }

    @Override
    public void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList) {
        this.mFresh = mFresh;
        this.mList = mList;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        this.mList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A tap opens a bottom sheet. Choice 0 starts TaInfoActivity with taId and position.
        // Choice 1 starts TaCbThCheckActivity with bid, taId and position. The ids are sent as
        // strings built by concatenating with "".
        this.mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", new String[]{"提案详情", "审核"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        switch (index) {
                                            case 0:
                                                Intent intent = new Intent(mContext, TaInfoActivity.class);
                                                intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                                intent.putExtra("position", position);
                                                ActivityUtils.startActivity(intent); break;
                                            case 1:
                                                Intent checkIntent = new Intent(mContext, TaCbThCheckActivity.class);
                                                checkIntent.putExtra("bid", "" + adapter.getOneData(position).getBid());
                                                checkIntent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                                checkIntent.putExtra("position", position);
                                                ActivityUtils.startActivity(checkIntent); break;

                                        }
                                    }
                                }).show();
            }
        });
        // Pull-to-refresh clears the circle and reason filters but keeps statusIdStr, then reloads
        // from page 1.
        this.mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData();
            }
        });
        this.mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // The library's default footer shows the loading, finished and error states that getData
        // reports through loadMoreFinish and loadMoreError.
        this.mList.useDefaultLoadMore();
        this.mList.setAdapter(adapter);
    }

    @Override
    public void deleteOne(int position) {
        adapter.deleteOne(position);
    }

    @Override
    public void getData() {
        // The same call serves first load, refresh, filtering and load-more; the callback decides
        // from page whether to replace or append.
        new TaApi(mContext).getSignBackList(page, jcIdStr, reasonStr, statusIdStr,
                new OnGetCbThBackCallBack() {
                    @Override
                    public void onSuccess(TaCbThModel model) {
                        // Every successful response replaces jcList with its select entries. The
                        // filter dialog reads them from there.
                        jcList.clear();
                        for (TaCbThModel.SelectDTO selectDTO : model.getSelect()) {
                            TaListModel.SelectDTO dto = new TaListModel.SelectDTO();
                            dto.setCircles_id(selectDTO.getCircles_id());
                            dto.setName(selectDTO.getName());
                            jcList.add(dto);
                        }
                        // On page 1 the adapter is emptied before appending, so a refresh or
                        // filter replaces the list instead of extending it, and the refresh
                        // spinner is stopped.
                        if (page == 1) {
                            adapter.cleanData();
                            mFresh.setRefreshing(false);
                            // A total of 0 marks the data empty with nothing more to load.
                            if (model.getTotal() == 0) {//没有数据
                                mList.loadMoreFinish(true, false);
                            } else {
                                // Pages hold 15 rows. For example, with total 40: page 1 gives 15
                                // < 40, so more remain and page becomes 2; page 2 gives 30 < 40,
                                // so page becomes 3; page 3 gives 45 >= 40, so loading is
                                // finished.
                                if (page * 15 >= model.getTotal()) {//最大一页
                                    mList.loadMoreFinish(false, false);
                                } else {
                                    mList.loadMoreFinish(false, true);
                                    page++;
                                }
                            }
                        } else {
                            if (page * 15 >= model.getTotal()) {//最大一页
                                mList.loadMoreFinish(false, false);
                            } else {
                                mList.loadMoreFinish(false, true);
                                page++;
                            }
                        }
                        // Appended after the footer state is set; on page 1 cleanData has already
                        // emptied the list.
                        adapter.update(model.getData());
                    }

                    @Override
                    public void onFail(String message) {
                        // Stops the spinner and shows the message in the load-more footer; page is
                        // left unchanged, so the next load-more asks for the same page again.
                        mFresh.setRefreshing(false);
                        mList.loadMoreError(0, message);
                    }
                });
    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv,
                                     TextView rightTv, ImageView filterIv) {

        titleTv.setText("承办退回");
        // Back finishes the host; mContext must be an Activity or the cast throws
        // ClassCastException.
        RxView.clicks(backIv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });
        filterIv.setImageResource(R.mipmap.shaixuan);
        filterIv.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);

        RxView.clicks(filterIv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is given the current filters and jcList. On confirm, the
                        // chosen circle and reason become the new filters and the list reloads
                        // from page 1.
                        TaListFilterDialog.create(mContext, jcIdStr, reasonStr, jcList,
                                new TaListFilterDialog.OnClickSureCallBack() {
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
