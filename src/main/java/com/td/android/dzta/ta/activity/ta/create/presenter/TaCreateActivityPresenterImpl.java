/*
 * Drives the create form: the constructor takes an Activity that also implements
 * ITaCreateActivityView, and the click-binding methods attach RxView listeners to widgets that
 * activity passes in. Choosing a proposer or seconder through a user dialog stores id and name in
 * fields, and the proposer choice also pulls contact details into the view via getUserInfo, while
 * the Jc and Ly choices index into lists loaded by getJcList and getLyList. Picked files go out
 * through FilePicker, come back via onActivityResult and are uploaded into the adapter. submitData
 * gathers text from the view plus the stored ids and attachment ids and sends one create request.
 */
package com.td.android.dzta.ta.activity.ta.create.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnJcCallBack;
import com.td.android.dzta.net.ta.call.OnLyCallBack;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.net.ta.model.JcModel;
import com.td.android.dzta.net.ta.model.TaLyModel;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.ta.adapter.TaCreateActivityFileAdapter;
import com.td.android.dzta.ta.activity.ta.create.view.ITaCreateActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.MUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaCreateActivityPresenterImpl implements ITaCreateActivityPresenter {
    private Context mContext;


    /**
     * Same object as mContext, cast once in the constructor.
     */
    private ITaCreateActivityView view;
    /**
     * Proposer id and name sent by submitData; set by the user dialog and by a successful
     * getUserInfo, empty until then.
     */
    private String userIdStr = "";
    private String tazNameStr = "";
    /**
     * Seconder id and name, set only by the dialog in clickChoiceFyr; submitData sends empty
     * strings if none was chosen.
     */
    private String fyrUserIdStr = "";
    private String fyrUserNameStr = "";
    /**
     * Id of the chosen Jc entry; 0 is sent if the user never picks one.
     */
    private int choiceTajcId = 0;
    /**
     * Holds the getName value of the chosen Ly entry, while the popup shows getLabel.
     */
    private String choiceTaLyId = "";

    /**
     * Popup labels, null until the matching list request succeeds; index i of each array matches
     * index i of mModels or mLyModels, which the select handlers rely on.
     */
    private String[] jcArr = null;
    private String[] lyArr = null;
    private List<JcModel.DataDTO> mModels;
    private List<TaLyModel.DataDTO> mLyModels;

    /**
     * Holds uploaded attachments; submitData reads their ids from it, and the item-click menu
     * reads and deletes entries by position.
     */
    private TaCreateActivityFileAdapter adapter;
    // True while a create request is pending, so a repeated submit tap sends no second one.
    private boolean submitting = false;

    public TaCreateActivityPresenterImpl(Context mContext) {
        this.mContext = mContext;
        // The context must be an Activity implementing ITaCreateActivityView: it is cast to the
        // view here and to Activity when finishing or starting the file picker, and a mismatch
        // throws ClassCastException.
        view = (ITaCreateActivityView) mContext;
        adapter = new TaCreateActivityFileAdapter(mContext);
    }

    @Override
    public void getUserInfo(String userId) {
        // A fresh TaApi per request; on success the callback writes straight into the view's
        // fields, replacing anything already shown there.
        new TaApi(mContext).getBaseUserInfo(userId, new OnUserBaseInfoCallBack() {
            @Override
            public void onSuccess(BaseUserInfoModel.DataDTO data) {
                if (data != null) {
                    view.getTaz().setText(data.getName());
                    userIdStr = userId;
                    tazNameStr = data.getName();
                    view.getGzdw().setText(data.getUnit());
                    view.getTxdz().setText(data.getReport_address());
                    view.getDwdh().setText(data.getUnit_telephone());
                    view.getZzdh().setText(data.getHome_telephone());
                    view.getSjhm().setText(data.getPhone_number());
                }

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void getJcList() {
        new TaApi(mContext).getJcList(new OnJcCallBack() {
            @Override
            public void onSuccess(List<JcModel.DataDTO> models) {
                mModels = models;
                // The array is replaced in full on each success, so a retry from clickJc rebuilds
                // it from the new list.
                jcArr = new String[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    // Circles and time are joined with no separator, e.g. "3" and "1" give "31".
                    jcArr[i] = models.get(i).getCircles() + models.get(i).getTime();
                }


            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }

    @Override
    public void getLyList() {
        new TaApi(mContext).getLyList(new OnLyCallBack() {
            @Override
            public void onSuccess(List<TaLyModel.DataDTO> models) {
                mLyModels = models;
                lyArr = new String[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    lyArr[i] = models.get(i).getLabel();
                }


            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }

    @Override
    public void submitData() {
        if (submitting) {
            return;
        }
        submitting = true;
        // Values are read at submit time, so edits made after getUserInfo filled the fields are
        // what gets sent.
        String gzdwStr = view.getGzdw().getText().toString();
        String txdzStr = view.getTxdz().getText().toString();
        String dwdhStr = view.getDwdh().getText().toString();
        String zzdhStr = view.getZzdh().getText().toString();
        String sjhmStr = view.getSjhm().getText().toString();
        String jycbdwStr = view.getJycbdw();
        String jyxbdwStr = view.getJyxbdw();
        String ayStr = view.getAy();
        String tanrStr = view.getTanr();
        // Attachment ids come from the adapter, which upDate fills after uploads in
        // onActivityResult.
        String atach_id = adapter.getAttachId();
        LogUtils.e("atach_id" + atach_id);

        // Proposer name and id come from presenter fields rather than from the taz view's text.
        new TaApi(mContext).createDeal(tazNameStr, userIdStr, gzdwStr, txdzStr, dwdhStr, zzdhStr, sjhmStr, fyrUserNameStr, fyrUserIdStr, ayStr, tanrStr, atach_id, choiceTaLyId, choiceTajcId, jycbdwStr, jyxbdwStr, new OnDoCallBack() {
            // On success the activity is finished and submitting stays true, so no second request
            // can start before it closes.
            @Override
            public void onSuccess() {
                ((Activity) mContext).finish();
                com.td.android.baselib.utils.ToastUtils.showSuccess("创建成功");
            }

            @Override
            public void onFail(String message) {
                // Clearing the flag only on failure lets the user tap submit again to retry.
                submitting = false;
                ToastUtils.showShort(message);
            }
        });

    }

    @Override
    public void initAttachList(SwipeRecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Orientation is set after the manager is attached; vertical is also the
        // LinearLayoutManager default.
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is captured from the click, so the chosen action applies to the item
                // that was tapped when the menu opened.
                new XPopup.Builder(mContext)
                        .asBottomList("操作", new String[]{"查看", "删除"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int mPosition, String text) {
                                        switch (mPosition) {
                                            case 0:
                                                // Option 0 downloads the file by its url and name,
                                                // then opens the local copy with MUtils.lookAttack.
                                                new TaApi(mContext).downFile(adapter.getOne(position).getUrl(), adapter.getOne(position).getName(), new OnDownFileCallBack() {
                                                    @Override
                                                    public void onSuccess(File file) {
                                                        MUtils.lookAttack(mContext, file);
                                                    }

                                                    @Override
                                                    public void onProgress(String percent) {

                                                    }

                                                    @Override
                                                    public void onFail(String msg) {

                                                    }
                                                });
                                                break;
                                            case 1:
                                                // Option 1 removes the entry only after the confirm
                                                // popup's sure button is pressed.
                                                new TipPopup(mContext, "是否删除文件", new TipPopup.OnClickSureCallBack() {
                                                    @Override
                                                    public void sureClick() {
                                                        adapter.deleteOne(position);
                                                    }
                                                }).showDialog();
                                                break;
                                        }

                                    }
                                })
                        .show();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void clickChoiceFile(TextView choiceTV) {
        RxView.clicks(choiceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Allows up to 10 files of the listed extensions; request code 1000 is the one
                // onActivityResult checks, so both must change together.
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

    @Override
    public void clickChoiceUser(RelativeLayout choiceRL, TextView user_tv) {
        RxView.clicks(choiceRL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SysDialogUtils sysDialogUtils = new SysDialogUtils();
                // The current userIdStr is handed to the dialog each time it opens.
                sysDialogUtils.choiceUser(mContext, userIdStr, "26", "", false, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String id, String unName) {
                        user_tv.setText(unName);
                        userIdStr = id;
                        tazNameStr = unName;
                        // After a pick, getUserInfo overwrites the contact fields with the chosen
                        // user's details.
                        getUserInfo(userIdStr);
                    }
                });


            }
        });
    }

    @Override
    public void clickJc(LinearLayout ll, TextView jc_tv) {
        RxView.clicks(ll).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A tap before the list has loaded only retries the request and shows nothing; the
                // user must tap again once it succeeds.
                if (jcArr == null) {
                    getJcList();
                } else {
                    new XPopup.Builder(mContext)
                            .asBottomList("届次选择", jcArr,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int mPosition, String text) {
                                            jc_tv.setText(text);
                                            // choiceTajcId takes the entry's id, not the label
                                            // shown in the popup.
                                            choiceTajcId = mModels.get(mPosition).getId();
                                        }
                                    })
                            .show();
                }
            }
        });
    }


    @Override
    public void clickLy(LinearLayout ll, TextView ly_tv) {
        RxView.clicks(ll).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same retry-then-tap-again behaviour as clickJc.
                if (lyArr == null) {
                    getLyList();
                } else {
                    new XPopup.Builder(mContext)
                            .asBottomList("提案来源选择", lyArr,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int mPosition, String text) {
                                            ly_tv.setText(text);
                                            choiceTaLyId = mLyModels.get(mPosition).getName();
                                        }
                                    })
                            .show();
                }
            }
        });
    }

    @Override
    public void clickChoiceFyr(RelativeLayout choiceRL, TextView user_tv) {
        RxView.clicks(choiceRL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SysDialogUtils sysDialogUtils = new SysDialogUtils();
                // Unlike the proposer choice, this pick does not call getUserInfo; only the
                // seconder name and id are stored.
                sysDialogUtils.choiceUser(mContext, fyrUserIdStr, "26", "", true, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String id, String unName) {
                        user_tv.setText(unName);
                        fyrUserIdStr = id;
                        fyrUserNameStr = unName;

                    }
                });
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.e("请求码 = " + requestCode);
        // Other request codes and null results are ignored; only the FilePicker request started in
        // clickChoiceFile is handled.
        if (requestCode == 1000 && data != null) {
            // The picker returns EssFile objects under this extra key; each is unwrapped to a File
            // for the upload.
            ArrayList<EssFile> mOrgPaths = data.getParcelableArrayListExtra("extra_result_selection");
            List<File> upFiles = new ArrayList<File>();
            for (EssFile essFile : mOrgPaths) {
                upFiles.add(essFile.getFile());
            }
            new TaApi(mContext).upFileFile(upFiles, new OnUpFileCallBack() {
                @Override
                public void onSuccess(List<UpFileModel.DataDTO> models) {
                    // Uploaded entries are handed to the adapter, whose ids submitData later
                    // sends.
                    adapter.upDate(models);
                }

                @Override
                public void onProgress(String percent) {

                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.showShort(msg);
                }
            });

        }
    }

    @Override
    public void changeActionBarStyle(TextView back_tv, ImageView back_iv, TextView title_tv, TextView right_tv, ImageView right_iv) {
        // The back icon closes the activity without submitting or asking for confirmation.
        RxView.clicks(back_iv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        title_tv.setText("撰写建议提案");
        right_tv.setText("提交");
        // Every tap calls submitData, which ignores taps while its create request is pending.
        RxView.clicks(right_tv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });
    }

    @Override
    public void autoTempClick(TextView choiceTV, EditText editText) {
        RxView.clicks(choiceTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each tap prepends two spaces and moves the cursor to the end: "abc" becomes "
                // abc" with the cursor at 5, and a second tap gives four leading spaces.
                String indented = "  " + editText.getText().toString();
                editText.setText(indented);
                editText.setSelection(indented.length());
            }
        });
    }
}
