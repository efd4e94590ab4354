/*
 * Drives the follow-up supervision form. getData loads the record, shows it through the view and
 * seeds the presenter's fields; it then calls getJcList, which builds the session labels and marks
 * the loaded session. The click handlers open a bottom list, a date picker or a user chooser, and
 * each writes its choice into those same fields. submitData reads the remark from the view and
 * sends every field, so values the user never touched go out as loaded. The context passed in must
 * be both an Activity and an ITaGzDbCreateActivityView.
 */
package com.td.android.dzta.ta.activity.jb.gzdb.db.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetTaGzDbCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnJcCallBack;
import com.td.android.dzta.net.ta.model.JcModel;
import com.td.android.dzta.net.ta.model.TaGzDbModel;
import com.td.android.dzta.ta.activity.jb.gzdb.db.view.ITaGzDbCreateActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TaGzDbCreateActivityPresenterImpl implements ITaGzDbCreateActivityPresenter {

    private Context mContext;
    private ITaGzDbCreateActivityView view;
    /**
     * Kept in the same order as jcArr, so a picker position indexes straight into this list for
     * the session id.
     */
    private List<JcModel.DataDTO> mModels;

    /**
     * Completion date as "yyyy-MM-dd" text; empty until the record loads or a date is picked.
     */
    private String bjsjStr = "";
    private String zbdwUserNameStr = "";            // 主办单位名称
    private String zbdwUserIdStr = "";            // 主办单位Id
    private String taId = "";
    /**
     * Stays 0 until the record loads or a session is picked; submitData sends it as text.
     */
    private int choiceTajcId = 0;            // 选中的届次
    /**
     * Null until the session list loads; clickJc uses null to mean "fetch first".
     */
    private String[] jcArr = null;           // 点击显示的内容
    private String tazUserNameStr = "";           // 提出者名称
    private String tazUserIdStr = "";           // 提出者ID

    public TaGzDbCreateActivityPresenterImpl(Context context, String id) {
        this.mContext = context;
        this.taId = id;
        // The cast throws ClassCastException if the context does not implement
        // ITaGzDbCreateActivityView.
        view = (ITaGzDbCreateActivityView) context;
    }

    @Override
    public void getData() {
        new TaApi(mContext).getFollow(taId, new GetTaGzDbCallBack() {
            @Override
            public void onSuccess(TaGzDbModel model) {
                view.setData(model);
                zbdwUserNameStr = model.getData().getSponsor();
                zbdwUserIdStr = model.getData().getSponsor_id();
                // The session id and the other seeded fields are what submitData sends if the user
                // edits nothing.
                choiceTajcId = model.getData().getCircles_id();
                bjsjStr = model.getData().getAsk_complete_date();
                tazUserIdStr = model.getData().getProposer_id();
                tazUserNameStr = model.getData().getProposer();
                // The session list is fetched only after the record, so choiceTajcId already holds
                // the loaded id when labels are matched.
                getJcList();
            }

            // A load error leaves nothing to follow up, so confirming the tip closes the screen.
            @Override
            public void onFail(String err) {
                new TipPopup(mContext, err, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void getJcList() {
        new TaApi(mContext).getJcList(new OnJcCallBack() {
            @Override
            public void onSuccess(List<JcModel.DataDTO> models) {
                mModels = models;
                // An empty result gives a zero-length array rather than null, so a later click
                // shows an empty list instead of fetching again.
                jcArr = new String[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    // Example: if choiceTajcId is 3 and the item at index 1 has id 3, that item's
                    // session-plus-time label replaces the text in the view's session TextView.
                    if (choiceTajcId == models.get(i).getId()) {
                        view.getJcTV().setText(models.get(i).getCircles() + models.get(i).getTime());
                    }
                    jcArr[i] = models.get(i).getCircles() + models.get(i).getTime();
                }
            }

            @Override
            public void onFail(String err) {
                com.blankj.utilcode.util.ToastUtils.showShort("提案届次获取失败！");
            }
        });
    }

    @Override
    public void clickJc(RelativeLayout jcItem, TextView jcTv) {
        RxView.clicks(jcItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With no labels yet, the click only starts a fetch; the user must tap
                        // again once it returns to see the list.
                        if (jcArr == null) {
                            getJcList();
                        } else {
                            new XPopup.Builder(mContext)
                                    .asBottomList("届次选择", jcArr, new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            jcTv.setText(text);
                                            // Writes back the id of the chosen item so the next
                                            // submit sends the new session.
                                            choiceTajcId = mModels.get(position).getId();
                                        }
                                    }).show();
                        }
                    }
                });
    }

    /**
     * Opens the picker on today when no date is stored; otherwise the stored day gets " 00:00:00"
     * appended so it matches the "yyyy-MM-dd HH:mm:ss" pattern that TimeUtils.string2Date parses
     * by default.
     */
    private Calendar getNewSelectedDate(){
        Calendar selectedDate = Calendar.getInstance();
        if (TextUtils.isEmpty(bjsjStr)) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = new GregorianCalendar();
            selectedDate.setTime(TimeUtils.string2Date(bjsjStr + " 00:00:00"));
        }
        return selectedDate;
    }

    @Override
    public void clickChoiceDate(RelativeLayout bjsjItem, TextView bjsjTv) {
        RxView.clicks(bjsjItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Calendar selectedDate = getNewSelectedDate();

                        // Year, month and day columns only; the chosen date is saved in the same
                        // "yyyy-MM-dd" form that getNewSelectedDate reads back on the next click.
                        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                String resTime = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                                bjsjTv.setText(resTime);
                                bjsjStr = resTime;
                            }
                        })
                                .setGravity(Gravity.BOTTOM)
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .setTitleText("主办办结时间")//标题文字
                                .setDate(selectedDate)
                                .build();
                        pvTime.show();
                    }
                });
    }

    @Override
    public void clickZbdwItem(RelativeLayout mZbdwLL, TextView mZbdw) {
        RxView.clicks(mZbdwLL)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes the current sponsor id to the chooser; the callback replaces both
                        // name and id together, so the pair sent on submit stays consistent.
                        new SysDialogUtils().choiceUser(mContext, zbdwUserIdStr, InfoUtils.getZbdwPrivStr(), "", false, new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String uid, String uname) {
                                zbdwUserNameStr = uname;
                                zbdwUserIdStr = uid;
                                LogUtils.e("zbdwUserNameStr = " + zbdwUserNameStr);
                                LogUtils.e("zbdwUserIdStr = " + zbdwUserIdStr);
                                mZbdw.setText(uname);
                            }
                        });
                    }
                });
    }

    @Override
    public void changeActionBarStyle(TextView tv, ImageView back, TextView title, TextView funRight, ImageView funRightImg) {
        // Every call subscribes new click handlers, so calling this twice would make one tap act
        // twice.
        RxView.clicks(back)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity)(mContext)).finish();
                    }
                });
        title.setText("跟踪督办");
        funRight.setText("提交");
        RxView.clicks(funRight).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });
    }

    @Override
    public void submitData() {
        // The remark is read from the view at submit time, so edits made after loading are
        // included.
        String remarkStr = view.getJbyj().getText().toString();
        new TaApi(mContext).followData(taId,
                choiceTajcId + "",
                zbdwUserIdStr,
                zbdwUserNameStr,
                remarkStr,
                bjsjStr,
                tazUserIdStr,
                tazUserNameStr,
                new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity)(mContext)).finish();
                        // The activity is finished first and the success toast shown after.
                        ToastUtils.showSuccess("操作成功");
                    }

                    @Override
                    public void onFail(String err) {
                        ToastUtils.showFail(err);
                    }
                });
    }
}
