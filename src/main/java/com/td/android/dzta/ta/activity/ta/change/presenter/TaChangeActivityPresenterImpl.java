/*
 * Backs a screen that edits an existing proposal: getData loads it by taId, fills the view and
 * seeds the presenter's fields, the pickers and attachment list let the user change them, and
 * submitData sends everything back through TaApi.changeDeal. The proposer, seconder, session and
 * source selections live in presenter fields that getData, the click handlers and the pickers
 * write and submitData reads, so their values at submit time are whatever ran last. Session and
 * source lists are fetched on demand and cached as string arrays. A successful change closes the
 * screen and posts a TaChangeBus event.
 */
package com.td.android.dzta.ta.activity.ta.change.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.dzta.bus.TaChangeBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnDownFileCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaInfoCallBack;
import com.td.android.dzta.net.ta.call.OnJcCallBack;
import com.td.android.dzta.net.ta.call.OnLyCallBack;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.call.OnUserBaseInfoCallBack;
import com.td.android.dzta.net.ta.model.BaseUserInfoModel;
import com.td.android.dzta.net.ta.model.JcModel;
import com.td.android.dzta.net.ta.model.TaInfoModel;
import com.td.android.dzta.net.ta.model.TaLyModel;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.ta.adapter.TaCreateActivityFileAdapter;
import com.td.android.dzta.ta.activity.ta.change.view.ITaChangeActivityView;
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

import org.greenrobot.eventbus.EventBus;

public class TaChangeActivityPresenterImpl implements ITaChangeActivityPresenter {
    /**
     * The hosting Activity seen through its view interface; it is the same object as mContext,
     * cast once in the constructor.
     */
    private ITaChangeActivityView view;

    private TaCreateActivityFileAdapter adapter;
    private Context mContext;

    /**
     * Id of the proposal being edited, used both to fetch it in getData and to identify it in
     * changeDeal.
     */
    private String taId = "";

    /**
     * Kept in the same order as jcArr and lyArr, so a popup position maps straight back to its
     * model entry.
     */
    private List<JcModel.DataDTO> mModels;
    private List<TaLyModel.DataDTO> mLyModels;

    /**
     * Proposer and seconder ids and names start empty and stay empty until getData or a picker
     * sets them; submitData sends them as they are.
     */
    private String userIdStr = "";
    private String tazNameStr = "";
    private String fyrUserIdStr = "";
    private String fyrUserNameStr = "";
    /**
     * Selected session id, 0 until set by getData or the session picker; getJcList compares each
     * entry's id against it to show the matching label.
     */
    private int choiceTajcId = 0;
    private String choiceTaLyId = "";

    /**
     * Null means the list has not loaded yet, which clickJc and clickLy use to choose between
     * fetching and showing; an empty response yields a zero-length array, so it is not fetched
     * again.
     */
    private String[] jcArr = null;
    private String[] lyArr = null;

    /**
     * The context must be an Activity that implements ITaChangeActivityView, because it is cast to
     * both here and in the callbacks; anything else throws ClassCastException.
     */
    public TaChangeActivityPresenterImpl(Context context, String ta_id) {
        this.mContext = context;
        this.taId = ta_id;
        this.view = (ITaChangeActivityView) context;
        this.adapter = new TaCreateActivityFileAdapter(context);
    }

    @Override
    public void getUserInfo(String user_id) {
        // Only a non-null result overwrites the proposer name and id; a failure keeps whatever the
        // picker had already set.
        new TaApi(mContext).getBaseUserInfo(user_id, new OnUserBaseInfoCallBack() {
            @Override
            public void onSuccess(BaseUserInfoModel.DataDTO data) {
                if (data != null) {
                    view.getTaz().setText(data.getName());
                    userIdStr = user_id;
                    tazNameStr = data.getName();
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    @Override
    public void getJcList() {
        new TaApi(mContext).getJcList(new OnJcCallBack() {
            @Override
            public void onSuccess(List<JcModel.DataDTO> data) {
                // Each label is the entry's circles value followed by its time with no separator,
                // and if an entry's id equals choiceTajcId its label is written into the session
                // field; with no match the field is left untouched.
                mModels = data;
                jcArr = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    jcArr[i] = data.get(i).getCircles() + data.get(i).getTime();
                    if (choiceTajcId == data.get(i).getId()) {
                        view.getTajc().setText(data.get(i).getCircles() + data.get(i).getTime());
                    }
                }

            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }

    @Override
    public void getLyList() {
        new TaApi(mContext).getLyList(new OnLyCallBack() {
            @Override
            public void onSuccess(List<TaLyModel.DataDTO> data) {
                // Labels are built in response order so that index i of lyArr belongs to mLyModels
                // entry i.
                mLyModels = data;
                lyArr = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    lyArr[i] = data.get(i).getLabel();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }

    @Override
    public void submitData() {
        // All text fields are read at the moment of submit; nothing here checks them for empty
        // values before sending.
        String gzdws = view.getGzdw().getText().toString();
        String txdzs = view.getTxdz().getText().toString();
        String dwdhs = view.getDwdh().getText().toString();
        String zzdhs = view.getZzdh().getText().toString();
        String sjhms = view.getSjhm().getText().toString();
        String jycbdws = view.getJycbdw();
        String jyxbdws = view.getJyxbdw();
        String ays = view.getAy();
        String tanrs = view.getTanr();
        // Attachment ids come from the adapter, so both attachments loaded by getData and newly
        // uploaded ones are included, minus any deleted in the list.
        String atach_id = adapter.getAttachId();
        LogUtils.e("atach_id" + atach_id);
        // Arguments are positional and must follow changeDeal's parameter order; note the source
        // and session selections come after the attachment ids.
        new TaApi(mContext).changeDeal(
                taId,
                tazNameStr,
                userIdStr,
                gzdws,
                txdzs,
                dwdhs,
                zzdhs,
                sjhms,
                fyrUserNameStr,
                fyrUserIdStr,
                ays,
                tanrs,
                atach_id,
                choiceTaLyId, choiceTajcId, jycbdws, jyxbdws, new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        EventBus.getDefault().post(new TaChangeBus());
                        com.td.android.baselib.utils.ToastUtils.showSuccess("修改成功");
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    @Override
    public void initAttachList(SwipeRecyclerView swipeRecyclerView) {
        // Vertical list of attachments; items are opened or removed through a bottom menu on
        // click.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is captured here and reused when the menu option is chosen,
                // so it refers to whatever item sits at that index then.
                new XPopup.Builder(mContext).asBottomList("操作", new String[]{"查看", "删除"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String text) {
                                switch (i) {
                                    case 0:
                                        // Option 0 downloads the file by its URL and name and
                                        // opens the local copy with MUtils.lookAttack; progress
                                        // and failure callbacks do nothing.
                                        new TaApi(mContext).downFile(adapter.getOne(position).getUrl(), adapter.getOne(position).getName(), new OnDownFileCallBack() {

                                            @Override
                                            public void onProgress(String percent) {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                MUtils.lookAttack(mContext, file);
                                            }

                                            @Override
                                            public void onFail(String errorMsg) {

                                            }
                                        });
                                        break;
                                    case 1:
                                        // Option 1 asks for confirmation first, and removal only
                                        // changes the adapter's list; no request is sent here.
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
        swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void clickChoiceFile(TextView textView) {
        // Request code 1000 must match the check in onActivityResult; the picker allows up to 10
        // files of the listed extensions.
        RxView.clicks(textView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        FilePicker.from((Activity) mContext)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                .setFileTypes("png", "doc", "docx", "xlsx", "xls", "pdf", "zip")
                                .requestCode(1000)
                                .start();
                    }
                });
    }

    @Override
    public void getData() {
        new TaApi(mContext).getOneTaInfo(taId, new OnGetTaInfoCallBack() {
            @Override
            public void onSuccess(TaInfoModel model) {
                LogUtils.e("123123123");
                //附件处理
                List<UpFileModel.DataDTO> attachList = new ArrayList<>();
                // Each stored attachment is converted to the upload model so the adapter holds one
                // type for loaded and newly uploaded files; the URL is the path and file name
                // joined with no separator, e.g. path "/up/" and file "a.pdf" give "/up/a.pdf".
                for (TaInfoModel.DataDTO.AttachListDTO item : model.getData().getAttach_list()) {
                    UpFileModel.DataDTO one = new UpFileModel.DataDTO();
                    one.setId(item.getId() + "");
                    one.setName(item.getAttach_name() + "");
                    one.setSuffix(item.getSuffix() + "");
                    one.setUrl(item.getPath() + item.getAttach_file());
                    attachList.add(one);
                }
                // The converted list goes into the same adapter that upload results later feed
                // into.
                adapter.upDate(attachList);
                view.setData(model);
                view.getTaz().setText(model.getData().getProposer());
                // Copying the loaded people into the fields means submitData resends them
                // unchanged if the user never touches the pickers.
                userIdStr = model.getData().getProposer_id();
                tazNameStr = model.getData().getProposer();
                fyrUserIdStr = model.getData().getSeconder_id();
                fyrUserNameStr = model.getData().getSeconder();
                view.getFyr().setText(model.getData().getSeconder());
                // Stored so that a later getJcList can display the matching session label and so
                // submitData sends the loaded values.
                choiceTajcId = model.getData().getCircles_id();
                choiceTaLyId = model.getData().getProposal_source();
            }

            @Override
            public void onFail(String message) {
                // A load error leaves nothing to edit, and a submit would send blanks over the
                // stored proposal, so confirming the tip closes the screen.
                new TipPopup(mContext, message, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void clickChoiceUser(RelativeLayout layout, TextView tv) {
        RxView.clicks(layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The current proposer id is passed into the picker; a chosen person
                        // updates the text and fields immediately, and getUserInfo then refetches
                        // and replaces the name on success.
                        new SysDialogUtils().choiceUser(mContext, userIdStr, "26", "", false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String staffId, String name) {
                                tv.setText(name);
                                userIdStr = staffId;
                                tazNameStr = name;
                                getUserInfo(userIdStr);//获取提案人基本信息
                            }
                        });
                    }
                });
    }

    @Override
    public void clickJc(LinearLayout layout, TextView tv) {
        RxView.clicks(layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // On the first click the list is only requested and nothing is shown; the
                        // user has to click again once the response has filled jcArr.
                        if (jcArr == null) {
                            getJcList();
                        } else {
                            new XPopup.Builder(mContext).asBottomList("届次选择", jcArr,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            tv.setText(text);
                                            // Position indexes mModels directly because jcArr was
                                            // built from it in the same order.
                                            choiceTajcId = mModels.get(position).getId();
                                        }
                                    }).show();
                        }
                    }
                });

    }

    @Override
    public void clickLy(LinearLayout layout, TextView tv) {
        RxView.clicks(layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Same lazy pattern as clickJc: the first click only loads, a later click
                        // shows the popup.
                        if (lyArr == null) {
                            getLyList();
                        } else {
                            new XPopup.Builder(mContext).asBottomList("提案来源选择", lyArr,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            tv.setText(text);
                                            // The value stored and later submitted is the chosen
                                            // entry's name, while the popup displays its label.
                                            choiceTaLyId = mLyModels.get(position).getName();
                                        }
                                    }).show();
                        }
                    }
                });

    }

    @Override
    public void clickChoiceFyr(RelativeLayout layout, TextView tv) {
        RxView.clicks(layout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Works like the proposer picker but only updates the seconder fields; no
                        // extra info is fetched.
                        new SysDialogUtils().choiceUser(mContext, fyrUserIdStr, "26", "", false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String staffId, String name) {
                                tv.setText(name);
                                fyrUserIdStr = staffId;
                                fyrUserNameStr = name;
                            }
                        });
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("请求吗是 = " + requestCode);
        // Only results from the file picker started with request code 1000 are handled, and a null
        // intent is skipped.
        if (requestCode == 1000 && data != null) {
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            List<File> fileList = new ArrayList<>();
            // Each EssFile is unwrapped to a File and the whole selection is uploaded in a single
            // call; returned models go into the adapter on success.
            for (EssFile item : essFiles) {
                fileList.add(item.getFile());
            }
            new TaApi(mContext).upFileFile(fileList, new OnUpFileCallBack() {
                @Override
                public void onProgress(String progress) {

                }

                @Override
                public void onSuccess(List<UpFileModel.DataDTO> data) {
                    adapter.upDate(data);
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    public void changeActionBarStyle(TextView tv_left, ImageView iv_left, TextView tv_center, TextView tv_right, ImageView iv_right) {
        // The back icon closes the screen without saving; the right-hand text runs submitData on
        // each tap.
        RxView.clicks(iv_left)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });
        tv_center.setText("修改建议提案");
        tv_right.setText("提交");
        RxView.clicks(tv_right).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });


    }

    @Override
    public void autoTempClick(TextView tv_temp, EditText et) {
        RxView.clicks(tv_temp)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Two spaces are put in front of the current text and the cursor moved to
                        // the end, e.g. "abc" becomes "  abc" with the cursor at 5; each tap adds
                        // two more.
                        String indented = "  " + et.getText().toString();
                        et.setText(indented);
                        et.setSelection(indented.length());
                    }
                });
    }
}
