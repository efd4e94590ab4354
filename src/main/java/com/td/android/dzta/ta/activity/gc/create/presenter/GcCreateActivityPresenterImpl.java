/*
 * Drives the screen that records a handling-progress entry with attachments for one task id.
 * Picking starts in clickChoiceFile under request code 1000, and onActivityResult takes the picked
 * files for that code, uploads them and appends the returned entries to the shared adapter.
 * Tapping a row offers viewing, which downloads and opens the file, or deletion after a
 * confirmation popup. submitData sends the text field, the task id and the adapter's joined ids,
 * then on success posts a refresh event and closes the activity.
 */
package com.td.android.dzta.ta.activity.gc.create.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.R;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.gc.create.adapter.GcCreateActivityFileAdapter;
import com.td.android.dzta.ta.activity.gc.create.view.IGcCreateActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.MUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GcCreateActivityPresenterImpl implements IGcCreateActivityPresenter {
    private Context mContext;
    private IGcCreateActivityView view;
    private GcCreateActivityFileAdapter adapter;
    private String taID = "";

    /**
     * The context is cast to the view interface here and to Activity later, so it must be the
     * hosting activity that implements IGcCreateActivityView, or a ClassCastException follows.
     */
    public GcCreateActivityPresenterImpl(Context mContext, String taID) {
        this.mContext = mContext;
        this.view = (IGcCreateActivityView) mContext;
        this.taID = taID;
        // One adapter lives as long as the presenter and is shared by the list, the upload result
        // and submitData.
        adapter = new GcCreateActivityFileAdapter(mContext);
    }

    @Override
    public void initAttachList(SwipeRecyclerView mList) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The clicked position is captured when the menu opens and is reused by whichever choice
        // is made.
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                new XPopup.Builder(mContext).asBottomList("操作", new String[]{"查看", "删除"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int choice, String text) {
                                switch (choice){
                                    case 0:
                                        // The row's url and name go to the download, and only a
                                        // successful download leads to opening the file through
                                        // MUtils.lookAttack.
                                        new TaApi(mContext).downFile(adapter.getOne(position).getUrl(), adapter.getOne(position).getName(), new OnDownFileCallBack() {
                                            @Override
                                            public void onProgress(String result) {

                                            }

                                            @Override
                                            public void onSuccess(File downFile) {
                                                MUtils.lookAttack(mContext,downFile);
                                            }

                                            @Override
                                            public void onFail(String msg) {

                                            }
                                        });
                                        break;
                                    case 1:
                                        new TipPopup(mContext, "是否删除文件", new TipPopup.OnClickSureCallBack() {
                                            @Override
                                            public void sureClick() {
                                                // Removal happens only after the user confirms, and
                                                // only in the adapter, so the file drops out of the
                                                // ids that submitData sends.
                                                adapter.deleteOne(position);
                                            }
                                        }).showDialog();
                                        break;
                                }
                            }
                        }).show();
            }
        });

        mList.setAdapter(adapter);
    }


    @Override
    public void clickChoiceFile(TextView view) {
        // Each click opens the picker, limited to 10 files of the listed extensions; its result
        // comes back to the activity under request code 1000, which onActivityResult must match.
        RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                FilePicker.from((Activity) mContext)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setTheme(R.style.FilePicker_Dracula)
                        .setFileTypes(
                                "png", "doc", "docx", "xlsx", "xls", "pdf", "zip"
                        )
                        .requestCode(1000)
                        .start();
            }
        });
    }


    @Override
    public void submitData() {
        // getBlgcEt returns the view's input field, and its text is sent as it is, so an empty
        // field sends an empty string.
        String progressContent = view.getBlgcEt().getText().toString();


        // With two uploaded files of ids 5 and 7 this is "5,7,", and with none it is "".
        String attachid = adapter.getAttachId();
        new TaApi(mContext).getReplyProgressData(taID, progressContent, attachid, new OnDoCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showSuccess("操作成功");
                // The event is posted before finishing so that screens subscribed to
                // TaInfoFreshBus can reload.
                EventBus.getDefault().post(new TaInfoFreshBus());
                ((Activity) mContext).finish();

            }

            @Override
            public void onFail(String message) {
                ToastUtils.showFail(message);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("请求码 = " + requestCode);
        // 获取文件选择的结果集并上传
        switch (requestCode) {
            // Must equal the request code set in clickChoiceFile; any other code falls to the
            // default branch and is ignored.
            case 1000:
                if (data != null) {
                    // The picker returns its selection under this extra key as EssFile objects,
                    // and each is unwrapped to a plain File for upload.
                    ArrayList<EssFile> essFileList = data.getParcelableArrayListExtra("extra_result_selection");
                    List<File> files = new ArrayList();
                    for (EssFile e : essFileList) {
                        files.add(e.getFile());
                    }
                    new TaApi(mContext).upFileFile(files, new OnUpFileCallBack() {
                        @Override
                        public void onProgress(String result) {

                        }

                        @Override
                        public void onSuccess(List<UpFileModel.DataDTO> data) {
                            // Uploaded entries are appended, so picking again adds to the list
                            // rather than replacing it.
                            adapter.upDate(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            com.blankj.utilcode.util.ToastUtils.showShort(msg);
                        }
                    });
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {
        // Back finishes the activity without submitting, and the right text becomes the submit
        // button.
        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        titleTV.setText("办理过程");
        rightTV.setText("提交");
        RxView.clicks(rightTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });
    }
}
