/*
 * Drives a paged, filterable list of records. It binds the adapter to a swipe list, loads pages of
 * 15 through TaApi, and routes item taps to detail, instruction or recommendation screens. The
 * callbacks share the next page number, the jc and reason filters, and the selection list cached
 * from the last response for the filter dialog. initList must run before getData, because the
 * response handlers use the refresh layout and list it stores. Pull-to-refresh and the filter
 * dialog both restart at page 1, while load-more continues from the stored page.
 */
package com.td.android.dzta.ta.activity.jb.tasz.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.td.android.dzta.net.ta.call.TaListCallBack;
import com.td.android.dzta.net.ta.model.TaListModel;
import com.td.android.dzta.ta.activity.check.ps.view.LeaderPsActivity;
import com.td.android.dzta.ta.activity.check.tj.view.TjtaActivity;
import com.td.android.dzta.ta.activity.jb.tasz.adapter.TaSzActivityAdapter;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.view.TaListFilterDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaSzActivityPresenterImpl implements ITaSzActivityPresenter {
    private Context mContext;
    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mList;
    /**
     * Next page to request. It is advanced only after a successful load reports more rows, so a
     * failed request is retried with the same page.
     */
    private int page = 1;

    /**
     * statusIdStr is never assigned in this class, so every request sends it empty.
     */
    private String statusIdStr = "";
    private String jcIdStr = "";
    private String reasonStr = "";

    /**
     * Replaced by each successful response and passed to the filter dialog; null until the first
     * load succeeds.
     */
    private List<TaListModel.SelectDTO> jcList = null;
    private TaSzActivityAdapter adapter;

    public TaSzActivityPresenterImpl(Context context) {
        mContext = context;
        // Built once so the same instance persists across refreshes; false is its isShow flag.
        adapter = new TaSzActivityAdapter(false);
    }

    public void initList(SwipeRefreshLayout fresh, SwipeRecyclerView list) {
        mFresh = fresh;
        mList = list;
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mList.setLayoutManager(llm);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is captured from the tap and used later, when an option is picked, to
                // look the record up again.
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", new String[]{"详情", "设置批示","设置推荐"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int pos, String text) {

                                // pos is the index in the labels array, so case 1 is the second
                                // label (instruction screen) and case 2 the third (recommendation
                                // screen). The order of the cases in the switch does not matter.
                                switch (pos) {
                                    case 0:
                                        Intent intent = new Intent(mContext, TaInfoActivity.class);
                                        // Prefixing "" turns the id into a String extra.
                                        intent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                        intent.putExtra("position", position);
                                        ActivityUtils.startActivity(intent);
                                        break;

                                    case 2:
                                        Intent recommendIntent = new Intent(mContext, TjtaActivity.class);
                                        recommendIntent.putExtra("taId", "" + adapter.getOneData(position).getId());
                                        ActivityUtils.startActivity(recommendIntent);
                                        break;

                                    case 1:
                                        Intent instructionIntent = new Intent(mContext, LeaderPsActivity.class);
                                        instructionIntent.putExtra("taId", "" + adapter.getOneData(position).getId());

                                        String leaderTip = "";

                                        // An empty or null tip is sent as "", so the instruction
                                        // screen always receives non-null content.
                                        if(!TextUtils.isEmpty(adapter.getOneData(position).getLeader_tip())){
                                            leaderTip=adapter.getOneData(position).getLeader_tip();
                                        }


                                        instructionIntent.putExtra("content", leaderTip);
                                        ActivityUtils.startActivity(instructionIntent);
                                        break;
                                }
                            }
                        })
                        .show();


            }
        });







        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and clears the jc and reason filters, but keeps
                // statusIdStr.
                page = 1;
                jcIdStr = "";
                reasonStr = "";

                getData();
            }
        });

        mList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page, which the last successful load has already advanced.
                getData();
            }
        });
        mList.useDefaultLoadMore();

        mList.setAdapter(adapter);

    }

    public void deleteOne(int position) {
        adapter.deleteOne(position);
    }


    public void getData() {
        new TaApi(mContext).getGetAllList(page, statusIdStr, jcIdStr, reasonStr, new TaListCallBack() {
            @Override
            public void onSuccess(TaListModel model) {
                jcList = model.getSelect();

                if (page == 1) {
                    // Clearing before update makes page 1 replace the list; later pages are
                    // appended.
                    adapter.cleanData();

                    // The refresh spinner is stopped on a first-page success, or by onFail.
                    mFresh.setRefreshing(false);
                    // A total of 0 marks the list as empty with nothing more to load.
                    if (model.getTotal() == 0) {
                        mList.loadMoreFinish(true, false);
                    } else {
                        // Example with total 40: page 1 gives 15 < 40, so more remain and page
                        // becomes 2. Page 2 gives 30 < 40, so page becomes 3. Page 3 gives 45 >=
                        // 40, so loading stops and page stays 3.
                        if (page * 15 >= model.getTotal()) {
                            mList.loadMoreFinish(false, false);

                        } else {
                            mList.loadMoreFinish(false, true);
                            page++;

                        }

                    }
                } else {
                    if (page * 15 >= model.getTotal()) {
                        mList.loadMoreFinish(false, false);
                    } else {
                        mList.loadMoreFinish(false, true);
                        page++;

                    }
                }

                // Runs for every page after the paging flags are set; a null data list leaves the
                // rows unchanged.
                adapter.update(model.getData());
            }

            @Override
            public void onFail(String msg) {
                mFresh.setRefreshing(false);
                // Shows the error in the load-more footer. Because page is unchanged, the next
                // attempt requests the same page.
                mList.loadMoreError(0, msg);
            }
        });
    }

    public void changeActionBarStyle(TextView leftText, ImageView backIv, TextView tvTitle, TextView rightTv, ImageView filterIv) {
        tvTitle.setText("提案列表");
        // Back finishes the hosting screen. mContext must be an Activity, or the cast throws
        // ClassCastException.
        RxView.clicks(backIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        // The filter icon takes the place of the right-hand text, which is hidden.
        filterIv.setImageResource(R.mipmap.shaixuan);
        filterIv.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);
        RxView.clicks(filterIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog receives the current filters and the cached jcList, which is null if
                // no load has succeeded yet.
                TaListFilterDialog.create(mContext,
                        jcIdStr, reasonStr,
                        jcList,
                        new TaListFilterDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String jcId, String reason) {
                                // Applying a filter restarts from page 1, so the first response
                                // clears the old rows.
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
