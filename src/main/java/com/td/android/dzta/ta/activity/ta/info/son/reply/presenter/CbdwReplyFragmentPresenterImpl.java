/*
 * Loads one record's details through TaApi, puts its reply attachments into an adapter, and passes
 * the whole record to the view. initAttachList connects that same adapter to the list. When a row
 * is tapped, it downloads that attachment and opens it with MUtils.lookAttack. The adapter is
 * created in the constructor, so getData and initAttachList can be called in either order.
 */
package com.td.android.dzta.ta.activity.ta.info.son.reply.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.reply.adapter.CbdwReplyFragmentAdapter;
import com.td.android.dzta.ta.activity.ta.info.son.reply.view.ICbdwReplyFragmentView;
import com.td.android.dzta.utils.MUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;

public class CbdwReplyFragmentPresenterImpl implements ICbdwReplyFragmentPresenter {
    private Context mContext;
    private String taId;
    private CbdwReplyFragmentAdapter adapter;
    private ICbdwReplyFragmentView view;

    public CbdwReplyFragmentPresenterImpl(Context mContext, String taId, ICbdwReplyFragmentView view) {
        this.mContext = mContext;
        this.taId = taId;
        // The adapter is owned here and shared: getData fills it, and the click handler reads from
        // it.
        adapter = new CbdwReplyFragmentAdapter(mContext);
        this.view = view;
    }

    @Override
    public void getData() {
        new TaApi(mContext).getOneTaInfo(taId, new OnGetTaInfoCallBack() {
            @Override
            public void onSuccess(TaInfoModel data) {
                // The adapter is filled before the view is told, and every getData call appends
                // again, so repeated loads duplicate rows. The record's reply data must be
                // non-null, or this line throws.
                adapter.upDate(data.getReplyData().getAttach_list());
                view.setData(data);
            }

            // Failures are ignored; the list and the view keep their current state.
            @Override
            public void onFail(String errorMessage) {

            }
        });
    }


    @Override
    public void initAttachList(SwipeRecyclerView mAttachList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mAttachList.setLayoutManager(layoutManager);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAttachList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped position indexes straight into the adapter data. The download path
                // joins the item's path and attach_file values, and the file is saved under the
                // item's name.
                new TaApi(mContext).downFile(adapter.getOne(position).getPath() + adapter.getOne(position).getAttach_file(), adapter.getOne(position).getName(), new OnDownFileCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        // Only a successful download opens the file; the failure and progress
                        // callbacks do nothing.
                        MUtils.lookAttack(mContext, file);
                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }

                    @Override
                    public void onProgress(String progresss) {

                    }
                });
            }
        });
        mAttachList.setAdapter(adapter);
    }
}
