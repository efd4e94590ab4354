/*
 * Fetches one record by id through TaApi, pushes its attachments into the adapter this class owns,
 * and hands the whole model to the view. initAttachList gives the list that same adapter, plus a
 * click handler that downloads the tapped attachment and opens it with MUtils.lookAttack. The
 * fragment calls initAttachList first, then getData.
 */
package com.td.android.dzta.ta.activity.ta.info.son.content.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.ta.activity.ta.info.son.content.adapter.TaInfoFileAdapter;
import com.td.android.dzta.ta.activity.ta.info.son.content.view.ITaContentFragmentView;
import com.td.android.dzta.utils.MUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;

public class TaContentFragmentPresenterImpl implements ITaContentFragmentPresenter {
    /**
     * Created once in the constructor and shared by getData and the list, so fetched rows appear
     * in whichever list received it.
     */
    private TaInfoFileAdapter adapter;
    private ITaContentFragmentView view;
    private String taId;
    private Context mContext;

    public TaContentFragmentPresenterImpl(Context mContext, String taId, ITaContentFragmentView view) {
        this.mContext = mContext;
        this.taId = taId;
        this.adapter = new TaInfoFileAdapter(mContext);
        this.view = view;
    }

    @Override
    public void getData() {
        // Each call fetches the whole record again and swaps its attachments into the adapter.
        new TaApi(mContext).getOneTaInfo(taId, new OnGetTaInfoCallBack() {
            @Override
            public void onSuccess(TaInfoModel taInfoModel) {
                adapter.upDate(taInfoModel.getData().getAttach_list());
                view.setData(taInfoModel);
            }

            // Nothing happens on failure: the adapter and the view keep what they showed.
            @Override
            public void onFail(String errorMsg) {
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
            public void onItemClick(View view, int adapterPosition) {
                // The request path is the row's path followed by its attach_file, and the row's
                // name goes as the second argument; all three getOne calls read the row at
                // adapterPosition.
                new TaApi(mContext).downFile(adapter.getOne(adapterPosition).getPath() + adapter.getOne(adapterPosition).getAttach_file(), adapter.getOne(adapterPosition).getName(), new OnDownFileCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        MUtils.lookAttack(mContext, file);
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }

                    @Override
                    public void onProgress(String progresses) {

                    }
                });
            }
        });
        // The layout manager and click handler are in place before the adapter is attached.
        mAttachList.setAdapter(adapter);
    }
}
