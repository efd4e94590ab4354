/*
 * Drives the editable assignment screen. It loads an existing assignment, keeps the chosen
 * sponsor, assisting unit and both deadlines in fields, lets pickers change them, and sends them
 * to the server. getData seeds six state strings from the record, each click handler overwrites
 * its value when the user confirms, and submit reads them together with the opinion text fetched
 * from the view at call time. The right-hand action-bar button opens a two-item menu; after a
 * confirmation tip, the chosen item calls submit or back, and success of either finishes the
 * activity.
 */
package com.td.android.dzta.ta.activity.jb.jb.update.presenter;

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
import com.td.android.dzta.net.ta.call.GetJbInfoCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.update.view.ITaTJbChangeActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TaTjbChangeActivityPresenterImpl implements ITaTjbChangeActivityPresenter {
    private Context mContext;
    private ITaTJbChangeActivityView view;
    private String taId = "";
    private String bjrqStr = "";
    /**
     * Id and display name of the chosen sponsor. getData seeds them, the sponsor picker replaces
     * them, and submit sends them.
     */
    private String zbdwUserIdStr = "";
    private String zbdwUserNameStr = "";
    /**
     * Id and display name of the chosen assisting unit, kept the same way as the sponsor pair.
     */
    private String xbdwUserIdStr = "";
    private String xbdwUserNameStr = "";
    /**
     * Deadlines as yyyy-MM-dd text, or empty when none is known; an empty value makes its picker
     * open at today.
     */
    private String zbbjsjStr = "";
    private String xbbjsjStr = "";


    public TaTjbChangeActivityPresenterImpl(Context context, String taId) {
        this.mContext = context;
        // The context must be an Activity that implements the view interface, because both casts
        // are made on it.
        this.view = (ITaTJbChangeActivityView) mContext;
        this.taId = taId;
    }

    @Override
    public void submit() {
        // Sends whatever getData or the pickers stored last; if the load never succeeded, the unit
        // and date values are still empty strings.
        new TaApi(mContext).getTaAssign(taId, zbdwUserIdStr, zbdwUserNameStr, zbbjsjStr, xbdwUserIdStr, xbdwUserNameStr
                , xbbjsjStr, view.getJbyjEt().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        // The screen closes only on success; on failure it stays open with the
                        // server's message, so the user can try again.
                        ToastUtils.showSuccess("操作成功");
                        ((Activity) mContext).finish();
                    }

                    @Override
                    public void onFail(String errorText) {
                        ToastUtils.showFail(errorText);
                    }
                });
    }

    @Override
    public void back() {
        // Sends only the id; the chosen units, dates and opinion are not part of this request.
        new TaApi(mContext).backExamin(taId, new OnDoCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showSuccess("操作成功");
                ((Activity) mContext).finish();
            }

            @Override
            public void onFail(String errorText) {
                ToastUtils.showFail(errorText);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV, TextView rightTV, ImageView rightIV) {

        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        titleTV.setText("提交交办");
        rightTV.setText("提交");
        // Each tap builds a new list attached to the button, and the selected index, not the
        // label, decides the action.
        RxView.clicks(rightTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext)
                        .atView(rightTV)
                        .asAttachList(new String[]{"提交", "退回审查"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position 0 is 提交 and 1 is 退回审查, matching the array
                                        // order; each asks for confirmation before any request is
                                        // made.
                                        if (position == 0) {
                                            new TipPopup(mContext, "是否提交该提案", new TipPopup.OnClickSureCallBack() {
                                                @Override
                                                public void sureClick() {

                                                    submit();
                                                }
                                            }).showDialog();
                                        } else if (position == 1) {
                                            new TipPopup(mContext, "该提案是否退回审查", new TipPopup.OnClickSureCallBack() {
                                                @Override
                                                public void sureClick() {
                                                    back();
                                                }
                                            }).showDialog();
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void getData() {
        new TaApi(mContext).getGetAssign(taId, new GetJbInfoCallBack() {
            @Override
            public void onSuccess(JbInfoModel jbInfoModel) {
                // The view is filled first, then the fields are copied from the same record, so
                // submitting without edits resends the loaded values.
                view.setData(jbInfoModel.getData());
                zbdwUserNameStr = jbInfoModel.getData().getSponsor();
                zbdwUserIdStr = jbInfoModel.getData().getSponsor_id();
                zbbjsjStr = jbInfoModel.getData().getAsk_complete_date();
                xbdwUserNameStr = jbInfoModel.getData().getAssist();
                xbdwUserIdStr = jbInfoModel.getData().getAssist_id();
                xbbjsjStr = jbInfoModel.getData().getAsk_complete_date2();
            }

            @Override
            public void onFail(String errorText) {
                // A load error leaves nothing to edit, so confirming the tip closes the screen.
                new TipPopup(mContext, errorText, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void clickZbdwItem(RelativeLayout zbdwItem, TextView zbdwTV) {
        RxView.clicks(zbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the user chooser preselected with the current sponsor id; the id, name and
                // label change only when the chooser calls back.
                new SysDialogUtils().choiceUser(mContext, zbdwUserIdStr, InfoUtils.getZbdwPrivStr(), "", false,
                        new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userID, String userName) {
                                zbdwUserNameStr = userName;
                                zbdwUserIdStr = userID;
                                zbdwTV.setText(userName);

                            }
                        });
            }
        });
    }

    @Override
    public void clickXbdwItem(RelativeLayout xbdwItem, TextView xbdwTV) {
        RxView.clicks(xbdwItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same chooser as the sponsor one, seeded with the assisting id, but it passes
                // true where the sponsor picker passes false.
                new SysDialogUtils().choiceUser(mContext, xbdwUserIdStr, InfoUtils.getZbdwPrivStr(), "", true, new UserChoiceDialog.OnClickSureCallBack() {
                    @Override
                    public void onCallBack(String userID, String userName) {
                        xbdwUserNameStr = userName;
                        xbdwUserIdStr = userID;
                        xbdwTV.setText(userName);
                    }
                });

            }
        });
    }

    @Override
    public void clickZbbjsjItem(RelativeLayout zbbjsjItem, TextView zbbjsjTV) {
        RxView.clicks(zbbjsjItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar selectCalendar = null;
                // An empty deadline opens the picker at the current date; otherwise the stored day
                // is parsed.
                if (TextUtils.isEmpty(zbbjsjStr)) {
                    selectCalendar = Calendar.getInstance();
                } else {
                    selectCalendar = new GregorianCalendar();
                    // Midnight is appended because the stored value holds only the day, while
                    // string2Date parses the full yyyy-MM-dd HH:mm:ss pattern by default.
                    selectCalendar.setTime(TimeUtils.string2Date(zbbjsjStr + " 00:00:00"));
                }

                // setType shows the year, month and day columns and hides hour, minute and second;
                // setDate opens the wheel at selectCalendar.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the day part is kept, so reopening the picker parses back to the
                        // same day at midnight.
                        String dateStr = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                        zbbjsjTV.setText(dateStr);
                        zbbjsjStr = dateStr;
                    }
                })
                        .setGravity(Gravity.BOTTOM)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("主办办结时间")
                        .setDate(selectCalendar)
                        .build();
                pvTime.show();
            }
        });
    }

    @Override
    public void clickXbbjsjItem(RelativeLayout xbbjsjItem, TextView xbbjsjTV) {
        RxView.clicks(xbbjsjItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                Calendar selectCalendar = null;
                // Mirrors the sponsor deadline picker but reads and writes xbbjsjStr and the
                // assisting deadline label.
                if (TextUtils.isEmpty(xbbjsjStr)) {
                    selectCalendar = Calendar.getInstance();
                } else {
                    selectCalendar = new GregorianCalendar();
                    LogUtils.e("xbbjsjStr = " + TimeUtils.string2Millis(xbbjsjStr));
                    selectCalendar.setTime(TimeUtils.string2Date(xbbjsjStr + " 00:00:00"));
                }
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateStr = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                        xbbjsjTV.setText(dateStr);
                        // This stored text is what submit sends as the assisting deadline.
                        xbbjsjStr = dateStr;
                    }
                })
                        .setGravity(Gravity.BOTTOM)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("协办办结时间")
                        .setDate(selectCalendar)
                        .build();
                pvTime.show();
            }
        });
    }
}
