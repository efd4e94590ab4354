/*
 * Drives the paged tracking list. initList attaches one adapter and the refresh and load-more
 * callbacks to the views, and each callback calls getData. getData asks TaApi for the current
 * page, filtered by status, circle id and reason, and feeds the rows into the adapter. The
 * refresh, load-more and filter callbacks share page, the filter strings and jcList, which each
 * response renews for the filter dialog. initList must run before getData, because the response
 * handlers use mFresh and mList.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.list.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.jb.gzdb.db.view.TaGzDbCreateActivity;
import com.td.android.dzta.ta.activity.jb.gzdb.list.adapter.TaGzdbListActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaGzdbListActivityPresenterImpl implements ITaGzdbListActivityPresenter {

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;
    private Context mContext;
    private TaGzdbListActivityAdapter adapter;

    public TaGzdbListActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        adapter = new TaGzdbListActivityAdapter(false);
    }

    @Override
    public void initList(SwipeRefreshLayout mFresh, SwipeRecyclerView mList) {
        this.mFresh = mFresh;
        this.mList = mList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        this.mList.setLayoutManager(layoutManager);
// 设置布局管理器。
        layoutManager.setOrientation(OrientationHelper.VERTICAL);// 设置为垂直布局，这也是默认的。

        // A row tap offers a bottom list. Choice 0 opens TaInfoActivity and choice 1 opens
        // TaGzDbCreateActivity, each given the row id as the string extra taId and the tapped
        // position.
        this.mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                new XPopup.Builder(mContext).asBottomList("请选择", new String[]{"详情", "跟踪"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String text) {
                                if (index == 0) {
                                    Intent intent = new Intent(mContext, TaInfoActivity.class);
                                    intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                    intent.putExtra("position", position);
                                    ActivityUtils.startActivity(intent);
                                } else if (index == 1) {
                                    Intent intent = new Intent(mContext, TaGzDbCreateActivity.class);
                                    intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                    intent.putExtra("position", position);
                                    ActivityUtils.startActivity(intent);
                                }
                            }
                        }).show();
            }
        });

        this.mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 1, so onSuccess clears the adapter before
                // appending. It also clears the circle and reason filters but leaves statusIdStr
                // as it is.
                page = 1;
                jcIdStr = "";
                reasonStr = "";
                getData(); //网络请求获取最新数据
            }
        });

        this.mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reuses the current page, which onSuccess has already moved on when more rows
                // remained.
                getData(); //网络请求加载更多数据
            }
        });
        this.mList.useDefaultLoadMore();
        this.mList.setAdapter(adapter);

    }

    @Override
    public void deleteOne(int pos) {
        adapter.deleteOne(pos);

    }

    /**
     * page is the next page to request, starting at 1. Only onSuccess advances it, and only when
     * the total exceeds the rows loaded so far.
     */
    private int page = 1;
    /**
     * No code here changes statusIdStr, so each request sends its initial value.
     */
    private String statusIdStr = "";
    private String jcIdStr = "";
    private String reasonStr = "";
    /**
     * jcList is null until the first successful response. The filter dialog receives whatever list
     * is current when it opens.
     */
    private List<TaListModel.SelectDTO> jcList = null;

    /**
     * 网络请求
     */
    @Override
    public void getData() {
        new TaApi(mContext).getGetAllList(page, statusIdStr, jcIdStr, reasonStr,
                new TaListCallBack() {
                    @Override
                    public void onSuccess(TaListModel listModel) {
                        // Pages hold 15 rows. For a total of 40, page 1 sees 40 > 15 and moves to
                        // page 2, page 2 sees 40 > 30 and moves to page 3, and page 3 sees 40 <=
                        // 45 and reports that no more rows exist. A total of 0 on page 1 marks the
                        // list empty.
                        jcList = listModel.getSelect();
                        if (page == 1) {
                            // Clearing only on page 1 makes a refresh or a filter change replace
                            // the rows, while later pages append. The refresh spinner is stopped
                            // here and in onFail.
                            adapter.cleanData();
                            mFresh.setRefreshing(false);
                            if (listModel.getTotal() == 0) {
                                mList.loadMoreFinish(true, false);
                            } else if (listModel.getTotal() <= page * 15) {
                                mList.loadMoreFinish(false, false);
                            } else {
                                mList.loadMoreFinish(false, true);
                                page++;
                            }
                        } else {
                            if (listModel.getTotal() <= page * 15) {
                                mList.loadMoreFinish(false, false);
                            } else {
                                mList.loadMoreFinish(false, true);
                                page++;
                            }
                        }
                        // Rows are appended after the paging decision, for every page.
                        adapter.update(listModel.getData());
                    }

                    @Override
                    public void onFail(String msg) {
                        mFresh.setRefreshing(false);
                        // The spinner stops and the load-more footer shows the message. page is
                        // not advanced, so the next load asks for the same page again.
                        mList.loadMoreError(0, msg);
                    }
                }
        );
    }

    @Override
    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView titleTv, TextView rightText, ImageView filterIv) {
        titleTv.setText("跟踪督办");
        // The back icon finishes the hosting screen. mContext is cast to Activity, so the
        // presenter must be built with an Activity context.
        RxView.clicks(backIv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });
        filterIv.setImageResource(R.mipmap.shaixuan);
        filterIv.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        RxView.clicks(filterIv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog opens prefilled with the current circle id, the reason and
                        // the cached circle list. On confirm the page resets to 1, so the filtered
                        // result replaces the list instead of appending to it.
                        TaListFilterDialog.create(mContext, jcIdStr, reasonStr,
                                jcList, new TaListFilterDialog.OnClickSureCallBack() {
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
