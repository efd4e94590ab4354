/*
 * Presenter for the proposal-transfer form. It binds form items to pickers, keeps the chosen
 * values in its fields, and sends them through TaApi.getTransformData together with the typed text
 * and the uploaded attachment ids. The context must be both an Activity and an ITaZbActivityView,
 * because it is cast to each. Attachments flow from clickChoiceFile's picker (request code 1000)
 * to onActivityResult, which uploads them and adds the results to the adapter that initAttachList
 * shows. clickJc can only offer sessions after getJcList has filled jcArr and mModels.
 */
package com.td.android.dzta.ta.activity.cb.zb.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.model.JcModel;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.cb.zb.view.ITaZbActivityView;
import com.td.android.dzta.ta.activity.ta.adapter.TaCreateActivityFileAdapter;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.utils.MUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TaZbActivityPresenterImpl implements ITaZbActivityPresenter {

    private TaCreateActivityFileAdapter adapter;

    private Context mContext;
    private ITaZbActivityView view;
    private String userIdStr = "";//转办人id
    private String tazNameStr = "";//转办人姓名
    private String bjsjStr = "";//办结时间
    private String zbdwUserNameStr = "";//主办单位
    private String zbdwUserIdStr = "";//主办单位id
    private String xbdwUserNameStr = "";//协办单位
    private String xbdwUserIdStr = "";//协办单位id

    /**
     * Id of the chosen session. It stays 0 until one is picked and is then sent as the string "0".
     */
    private int choiceTajcId = 0;//选择提案届次id
    /**
     * Display labels kept parallel to mModels, so one list index picks both a label and its model.
     * It is null until getJcList succeeds.
     */
    private String[] jcArr = null;//提案届次 str arr
    private List<JcModel.DataDTO> mModels;

    public TaZbActivityPresenterImpl(Context context) {
        this.mContext = context;
        // Construction throws ClassCastException if the context does not implement
        // ITaZbActivityView.
        this.view = (ITaZbActivityView) context;

        adapter = new TaCreateActivityFileAdapter(context);

        // The transferrer defaults to the id and name from InfoUtils, and the label is filled to
        // match.
        userIdStr = InfoUtils.getTaUserId();
        tazNameStr = InfoUtils.getTaUser_name();
        view.getTazTv().setText(InfoUtils.getTaUser_name());

    }

    @Override
    public void getJcList() {
        new TaApi(mContext).getJcList(new OnJcCallBack() {
            @Override
            public void onSuccess(List<JcModel.DataDTO> jcList) {
                mModels = jcList;
                // Each label is the circles value followed directly by the time value, with no
                // separator.
                jcArr = new String[jcList.size()];
                for (int i = 0; i < jcList.size(); i++) {
                    jcArr[i] = jcList.get(i).getCircles() + jcList.get(i).getTime();
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure jcArr keeps its earlier value, which is null on a first failure, so
                // the next tap on the session item fetches again.
                ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }


    @Override
    public void submitData() {
        String ay = view.getAyEt().getText().toString();
        String tan = view.getTanrEt().getText().toString();
        String jbyj = view.getJbyjEt().getText().toString();
        // Attachment ids come from the files already uploaded into the adapter.
        String attachId = adapter.getAttachId();

        LogUtils.e("atach_id=" + attachId);
        // Every field is sent as stored, so unpicked values go as empty strings, or as "0" for the
        // session.
        new TaApi(mContext).getTransformData(userIdStr, tazNameStr, choiceTajcId + "", ay, tan, zbdwUserIdStr, zbdwUserNameStr,
                xbdwUserIdStr, xbdwUserNameStr, jbyj, bjsjStr, attachId, new OnDoCallBack() {
                    // On success the activity is finished and a success toast shown. On failure
                    // the form stays open and shows the server message.
                    @Override
                    public void onSuccess() {
                        ((Activity)mContext).finish();
                        com.td.android.baselib.utils.ToastUtils.showSuccess("操作成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        com.td.android.baselib.utils.ToastUtils.showFail(msg);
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
            public void onItemClick(View view, int position) {
                // A tap offers view or delete, and option index 0 or 1 chooses the branch below.
                new XPopup.Builder(mContext).asBottomList("操作", new String[]{"查看", "删除"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int pos, String text) {
                                if (pos == 0) {
                                    // Viewing downloads the file by its url and name, then opens
                                    // the local copy with MUtils.lookAttack. Progress updates are
                                    // ignored.
                                    new TaApi(mContext).downFile(adapter.getOne(position).getUrl(), adapter.getOne(position).getName(), new OnDownFileCallBack() {
                                        @Override
                                        public void onSuccess(File file) {
                                            MUtils.lookAttack(mContext, file);
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            com.td.android.baselib.utils.ToastUtils.showFail(msg);
                                        }

                                        @Override
                                        public void onProgress(String res) {

                                        }
                                    });

                                } else if (pos == 1) {
                                    // The row is removed only after the confirmation popup is
                                    // accepted.
                                    new TipPopup(mContext, "是否删除文件", new TipPopup.OnClickSureCallBack() {
                                        @Override
                                        public void sureClick() {
                                            adapter.deleteOne(position);
                                        }
                                    }).showDialog();
                                }
                            }
                        }).show();
            }
        });
        mAttachList.setAdapter(adapter);
    }


    @SuppressLint("CheckResult")
    @Override
    public void clickChoiceFile(TextView choiceFileTv) {

        RxView.clicks(choiceFileTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Allows up to 10 files of the listed extensions. Request code 1000 is the value
                // onActivityResult checks for.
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

    @SuppressLint("CheckResult")
    @Override
    public void clickChoiceUser(RelativeLayout tazItem, TextView tazTv) {
        RxView.clicks(tazItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog's callback replaces both the id and the name, and the label shows the
                // new name.
                new SysDialogUtils().choiceUser(mContext, userIdStr, "26", "", false, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String userId, String userName) {
                        tazTv.setText(userName);
                        userIdStr = userId;
                        tazNameStr = userName;
                    }
                });
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickChoiceDate(RelativeLayout bjsjItem, TextView bjsjTv) {
        RxView.clicks(bjsjItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar startDate;
                // With no date chosen the picker opens at the current time; otherwise the stored
                // day is parsed back at midnight.
                if (TextUtils.isEmpty(bjsjStr)) {
                    startDate = Calendar.getInstance();
                } else {
                    startDate = new GregorianCalendar();
                    // A time of day is appended because TimeUtils.string2Date parses with the
                    // pattern yyyy-MM-dd HH:mm:ss by default.
                    Date date = TimeUtils.string2Date(bjsjStr + " 00:00:00");
                    startDate.setTime(date);
                }
                // Only the year, month and day columns are shown, per the setType flags.
                TimePickerView mPickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored as yyyy-MM-dd, the same form the parse above expects once the
                        // time part is appended.
                        String dateText = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                        bjsjTv.setText(dateText);
                        bjsjStr = dateText;
                    }
                }).setGravity(Gravity.BOTTOM)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("主办办结时间")
                        .setDate(startDate)
                        .build();

                mPickerView.show();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickZbdwItem(RelativeLayout zbdwItem, TextView zbdwTv) {
        RxView.clicks(zbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Picks the main unit starting from the current id. The callback stores id and
                // name and updates the label.
                new SysDialogUtils().choiceUser(mContext, zbdwUserIdStr, InfoUtils.getZbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String userId, String userName) {
                        zbdwUserNameStr = userName;
                        zbdwUserIdStr = userId;

                        zbdwTv.setText(userName);
                    }
                });
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickXbdwItem(RelativeLayout xbdwItem, TextView xbdwTv) {
        RxView.clicks(xbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same flow as the main-unit picker, except the fourth argument is true instead of
                // false.
                new SysDialogUtils().choiceUser(mContext, xbdwUserIdStr, InfoUtils.getZbdwPrivStr(), "", true, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String userId, String userName) {
                        xbdwUserNameStr = userName;
                        xbdwUserIdStr = userId;

                        xbdwTv.setText(xbdwUserNameStr);
                    }
                });
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void clickJc(LinearLayout itemLl, TextView jcTv) {
        RxView.clicks(itemLl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // If the session list has not loaded, the tap only starts the fetch and no popup
                // opens. A later tap shows the choices.
                if (jcArr == null) {
                    getJcList();
                } else {
                    new XPopup.Builder(mContext).asBottomList("届次选择", jcArr,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    jcTv.setText(text);
                                    // The popup index maps into mModels, which stays aligned with
                                    // jcArr because both come from the same response.
                                    choiceTajcId = mModels.get(position).getId();
                                }
                            }).show();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e("请求码 = " + requestCode);
        // Results with another request code, or with no data, are ignored.
        if (requestCode == 1000 && data != null) {
            // Picked files are read from the picker's result extra and unwrapped to plain File
            // objects for upload.
            List<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            List<File> files = new ArrayList<>();

            for (EssFile essFile : essFiles) {
                files.add(essFile.getFile());
            }
            new TaApi(mContext).upFileFile(files, new OnUpFileCallBack() {
                @Override
                public void onSuccess(List<UpFileModel.DataDTO> models) {
                    // Uploaded entries go to the adapter, whose ids submitData reads later.
                    adapter.upDate(models);
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onProgress(String res) {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeActionBarStyle(TextView leftBtn, ImageView backIV, TextView title, TextView rightBtn, ImageView rightIV) {
        // The back arrow closes the form without sending anything.
        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity)mContext).finish();
            }
        });
        title.setText("提案转办");
        rightBtn.setText("提交");

        // The right button, relabelled above, becomes the submit action.
        RxView.clicks(rightBtn).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });

    }
}
