/*
 * Drives a form that replies to the record identified by taID. It loads reply info, lets the user
 * pick two people and a reply category, attaches uploaded files and posts everything back. The
 * Context passed in must be an Activity that implements ITaHfCreateActivityView, because it is
 * cast to both. getData must succeed before the category row works and before submit carries a
 * unit and handle type. Picked files return through onActivityResult, are uploaded, and their
 * records go into the one shared adapter whose ids submitData sends.
 */
package com.td.android.dzta.ta.activity.cb.hf.create.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.td.android.dzta.net.ta.call.OnGetReplyInfoCallBack;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.model.ReplyInfoModel;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.cb.hf.create.adapter.TaHfActivityFileAdapter;
import com.td.android.dzta.ta.activity.cb.hf.create.view.ITaHfCreateActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.utils.MUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaHfCreateActivityPresenterImpl implements ITaHfCreateActivityPresenter {

    private Context mContext;
    /**
     * Set by the constructor and sent with both getReplyInfo and replyData.
     */
    private String taID = "";
    /**
     * Empty until getData succeeds; submitData sends whatever this holds at that moment, and the
     * same goes for handle_type.
     */
    private String unit_name = "";
    private TaHfActivityFileAdapter adapter;
    private String dwjksNameStr = "";
    /**
     * Id of the current pick, handed back to choiceUser on each click; it starts empty. blfzrIdStr
     * works the same way for the other row.
     */
    private String dwjksIdStr = "";
    private String blfzrNameStr = "";
    private String blfzrIdStr = "";
    /**
     * Holds the chosen category's name, not its label, and is sent as the reply type in
     * submitData. It stays empty if no category is chosen.
     */
    private String fwlbNameStr = "";
    private ITaHfCreateActivityView view;
    private String handle_type = "";

    public TaHfCreateActivityPresenterImpl(Context mContext, String id) {
        this.mContext = mContext;
        // Throws ClassCastException if the context does not implement the view interface.
        view = (ITaHfCreateActivityView) mContext;
        taID = id;
        // One adapter for the presenter's whole life, shared by the list, the upload results and
        // submitData.
        adapter = new TaHfActivityFileAdapter(mContext);
    }

    @Override
    public void initAttachList(SwipeRecyclerView mList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A row tap offers view or delete for the record at the tapped position.
        mList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                new XPopup.Builder(mContext)
                        .asBottomList("操作", new String[]{"查看", "删除"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        switch (index) {
                                            case 0:
                                                // Downloads the file and opens it with
                                                // MUtils.lookAttack. A failure shows its message;
                                                // progress is ignored.
                                                new TaApi(mContext).downFile(adapter.getOne(position).getUrl(), adapter.getOne(position).getName(), new OnDownFileCallBack() {
                                                    @Override
                                                    public void onSuccess(File file) {
                                                        MUtils.lookAttack(mContext, file);
                                                    }

                                                    @Override
                                                    public void onFail(String errorInfo) {
                                                        ToastUtils.showFail(errorInfo);
                                                    }

                                                    @Override
                                                    public void onProgress(String progress) {

                                                    }
                                                });
                                                break;
                                            case 1:
                                                // Asks for confirmation, then only removes the
                                                // record from the adapter, so its id is left out of
                                                // the next submit.
                                                new TipPopup(mContext, "是否删除文件", new TipPopup.OnClickSureCallBack() {
                                                    @Override
                                                    public void sureClick() {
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
    public void clickChoiceFile(TextView choiceFileTv) {
        RxView.clicks(choiceFileTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Allows up to 10 files of the listed types. The selection comes back through
                // onActivityResult, where request code 1000 must match the case handled there.
                FilePicker
                        .from((Activity) mContext)
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setTheme(R.style.FilePicker_Dracula)
                        .setFileTypes("png", "doc", "docx", "xlsx", "xls", "pdf", "zip")
                        .requestCode(1000)
                        .start();
            }
        });
    }

    /**
     * These two run in parallel: replyTypeList[i] is the label of replyTypeDTOS.get(i), so the
     * index the popup reports selects the matching DTO. Both are null until getData succeeds.
     */
    private String[] replyTypeList;
    private List<ReplyInfoModel.ReplyTypeDTO> replyTypeDTOS;

    @Override
    public void clickDwjksItem(RelativeLayout dwjks, TextView dwjksTv) {
        // Each click opens the user chooser with the current id. Confirming overwrites the stored
        // id and name and the row text.
        RxView.clicks(dwjks).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, dwjksIdStr, InfoUtils.getZbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String id, String name) {
                        dwjksIdStr = id;
                        dwjksNameStr = name;
                        dwjksTv.setText(name);
                    }
                });
            }
        });
    }

    @Override
    public void clickBlfzrItem(RelativeLayout blfzr, TextView blfzrTv) {
        // Same flow as the row above, with its own id, name and text fields.
        RxView.clicks(blfzr).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext, blfzrIdStr, InfoUtils.getZbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String id, String name) {
                        blfzrIdStr = id;
                        blfzrNameStr = name;
                        blfzrTv.setText(name);
                    }
                });
            }
        });
    }

    @Override
    public void clickFwlxItem(RelativeLayout fwlx, TextView fwlxTv) {
        RxView.clicks(fwlx).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Relies on getData having filled replyTypeList and replyTypeDTOS. The list shows
                // labels while fwlbNameStr stores the matching name: picking the second label
                // stores replyTypeDTOS.get(1).getName().
                new XPopup.Builder(mContext)
                        .asBottomList("复文类别选择", replyTypeList,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        fwlbNameStr = replyTypeDTOS.get(index).getName();
                                        fwlxTv.setText(text);
                                    }
                                })
                        .show();
            }
        });

    }

    @Override
    public void getData() {
        new TaApi(mContext).getReplyInfo(taID, new OnGetReplyInfoCallBack() {
            @Override
            public void onSuccess(ReplyInfoModel info) {
                // The view is filled first, then the values that the category row and submitData
                // depend on are kept.
                view.setData(info);
                replyTypeDTOS = info.getReply_type();
                handle_type = info.getProposal().getHandle_type();
                unit_name = info.getProposal().getHandle_unit();
                // Builds the label array in the same order as replyTypeDTOS, which keeps the
                // popup's index valid for the DTO list.
                replyTypeList = new String[replyTypeDTOS.size()];
                for (int i = 0; i < replyTypeDTOS.size(); i++) {
                    replyTypeList[i] = replyTypeDTOS.get(i).getLabel();
                }

            }

            @Override
            public void onFail(String errorInfo) {
                // The tip's confirm action closes the activity, so the form is not used without
                // the loaded unit, handle type and categories.
                new TipPopup(mContext, errorInfo, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void submitData() {
        // Every field is read as text at submit time. No validation happens here, so empty fields
        // are sent as they are.
        String dwjks = view.getDwjks().getText().toString();
        String principal = view.getBlfzr().getText().toString();
        String mobile = view.getLxdh().getText().toString();
        String doc_number = view.getWh().getText().toString();
        String reply_title = view.getHfbt().getText().toString();
        String reply_content = view.getHfnrEt().getText().toString();
        // Comma-joined ids of the records still in the adapter, with a trailing comma.
        String attach_ids = adapter.getAttachId();
        new TaApi(mContext).replyData(taID, unit_name, dwjks, principal, mobile, doc_number, fwlbNameStr, reply_title, reply_content, attach_ids, handle_type, new OnDoCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showSuccess("操作成功");
                // Posts the refresh event before finishing, so subscribers can reload after the
                // reply is saved.
                EventBus.getDefault().post(new TaInfoFreshBus());
                ((Activity) mContext).finish();
            }

            @Override
            public void onFail(String errorInfo) {
                ToastUtils.showFail(errorInfo);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("请求码 = " + requestCode);
        // Only request code 1000, the file picker's code, is handled; any other code is only
        // logged.
        switch (requestCode) {
            case 1000:
                // resultCode is not checked. When data is null, nothing is uploaded.
                if (null != data) {
                    // The loop below assumes this extra is present.
                    ArrayList<EssFile> docSelectList = data.getParcelableArrayListExtra("extra_result_selection");
                    List<File> files = new ArrayList<>();
                    for (EssFile essFile : docSelectList) {
                        files.add(essFile.getFile());
                    }
                    // All picked files go up in one call, and the returned records are appended to
                    // the adapter.
                    new TaApi(mContext).upFileFile(files, new OnUpFileCallBack() {
                        @Override
                        public void onSuccess(List<UpFileModel.DataDTO> models) {
                            adapter.upDate(models);
                        }

                        @Override
                        public void onProgress(String progress) {

                        }

                        @Override
                        public void onFail(String errorInfo) {
                            // Upload failures use the utilcode ToastUtils short toast, not the
                            // base library's showFail used elsewhere in this class.
                            com.blankj.utilcode.util.ToastUtils.showShort(errorInfo);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mBackIV, TextView mTitleTV, TextView mRightText, ImageView mMoreIV) {
        RxView.clicks(mBackIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        mTitleTV.setText("提案回复");
        mRightText.setText("提交");
        // The right-hand text acts as the submit button, and each tap calls submitData directly.
        RxView.clicks(mRightText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });
    }
}
