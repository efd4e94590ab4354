/*
 * Drives a form screen for one record identified by taId. getData fills the view and seeds the
 * shared string fields, the four click methods bind pickers that overwrite those same fields, and
 * submit sends them together with the view's jbyj text. back sends only taId. Both submit and back
 * show a toast with the outcome, and on success they post a TaInfoFreshBus event and finish the
 * host, so the context must be an Activity that also implements ITaTJbActivityView.
 */
package com.td.android.dzta.ta.activity.jb.jb.create.presenter;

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
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetJbInfoCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.model.JbInfoModel;
import com.td.android.dzta.ta.activity.jb.jb.create.view.ITaTJbActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;

public class TaTJbActivityPresenterImpl implements ITaTJbActivityPresenter {

    /**
     * The same object as mContext, cast at construction; used to push loaded data into the screen
     * and to read the jbyj text box.
     */
    private ITaTJbActivityView view;
    private Context mContext;

    private String taId = "";
    private String bjrqStr = "";
    /**
     * Selections start empty. getData overwrites the id and date fields, while the pickers
     * overwrite ids, names and dates; the two name fields are set only by the pickers.
     */
    private String zbdwUserIdStr = "";
    private String zbdwUserNameStr = "";
    private String xbdwUserIdStr = "";
    private String xbdwUserNameStr = "";
    /**
     * Dates are held as yyyy-MM-dd strings, the form the pickers write and the form they parse
     * back when reopened.
     */
    private String zbbjsjStr = "";
    private String xbbjsjStr = "";

    /**
     * The activity argument must also implement ITaTJbActivityView or the cast below throws
     * ClassCastException; later finish calls also cast it to Activity.
     */
    public TaTJbActivityPresenterImpl(Context activity, String taId) {
        this.mContext = activity;
        this.view = (ITaTJbActivityView) activity;
        this.taId = taId;
    }

    @Override
    public void submit() {
        // Arguments go in the order zbdw id, name, date, then xbdw id, name, date, then the jbyj
        // text, which is read from the live EditText at submit time rather than cached.
        new TaApi(mContext).getTaAssign(taId, zbdwUserIdStr, zbdwUserNameStr, zbbjsjStr, xbdwUserIdStr,
                xbdwUserNameStr, xbbjsjStr, view.getJbyjEt().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showSuccess("操作成功");
                        // Posting TaInfoFreshBus lets other EventBus subscribers react before this
                        // screen closes.
                        EventBus.getDefault().post(new TaInfoFreshBus());
                        ((Activity) mContext).finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the screen stays open with every selection kept, so the user
                        // can try again.
                        ToastUtils.showFail(msg);
                    }
                });
    }

    @Override
    public void back() {
        // Sends only taId; the picked users, dates and text are not used. Success and failure are
        // handled the same way as in submit.
        new TaApi(mContext).backExamin(taId, new OnDoCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showSuccess("操作成功");
                EventBus.getDefault().post(new TaInfoFreshBus());
                ((Activity) mContext).finish();
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showFail(msg);
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftTV, ImageView backIV, TextView titleTV,
                                     TextView rightTV, ImageView rightIV) {
        // A click on the back icon closes the screen without sending anything.
        RxView.clicks(backIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        titleTV.setText("提交交办");
        rightTV.setText("提交");

        // A click on the right-hand text opens a two-entry list anchored to it; each entry first
        // asks for confirmation in a TipPopup, and only its confirm callback runs submit or back.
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

                                        // position is the index into the entry array, so 0 is the
                                        // first entry and 1 the second; with two entries the
                                        // default branch is not reached.
                                        switch (position) {
                                            case 0:
                                                //提交
                                                new TipPopup(mContext, "是否提交该提案", new TipPopup.OnClickSureCallBack() {
                                                    @Override
                                                    public void sureClick() {
                                                        submit();
                                                    }
                                                }).showDialog();
                                                break;
                                            case 1:
                                                //退回审查
                                                new TipPopup(mContext, "该提案是否退回审查", new TipPopup.OnClickSureCallBack() {
                                                    @Override
                                                    public void sureClick() {
                                                        back();
                                                    }
                                                }).showDialog();

                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                })
                        .show();
            }
        });

    }

    @Override
    public void getData() {
        // On success the view shows the record and the id and date fields are seeded, so the
        // pickers open on the stored values and a submit without changes resends them.
        new TaApi(mContext).getGetAssign(taId, new GetJbInfoCallBack() {
            @Override
            public void onSuccess(JbInfoModel model) {
                view.setData(model.getData());
                zbdwUserIdStr = model.getData().getSponsor_id();
                zbbjsjStr = model.getData().getAsk_complete_date();
                xbdwUserIdStr = model.getData().getAssist_id();
                xbbjsjStr = model.getData().getAsk_complete_date2();
            }

            // A load error leaves nothing to assign, so confirming the tip closes the screen.
            @Override
            public void onFail(String msg) {
                new TipPopup(mContext, msg, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void clickZbdwItem(RelativeLayout mZbdwLL, TextView mZbdw) {
        // Each click builds a fresh user dialog and passes the id string held at that moment,
        // which reflects either the loaded value or the last pick.
        RxView.clicks(mZbdwLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new SysDialogUtils().choiceUser(mContext,
                        zbdwUserIdStr,
                        InfoUtils.getZbdwPrivStr(),
                        "",
                        false,
                        new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIDStr, String userNameStr) {
                                // Confirming stores both name and id, so submit sends the pair
                                // that matches the text now shown in the row.
                                zbdwUserNameStr = userNameStr;
                                zbdwUserIdStr = userIDStr;
                                mZbdw.setText(userNameStr);
                            }
                        });
            }
        });
    }

    @Override
    public void clickXbdwItem(RelativeLayout mXbdwLL, TextView mXbdw) {
        RxView.clicks(mXbdwLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same flow as the zbdw row, but it reads and writes the xbdw fields and passes
                // true instead of false as the boolean argument; the same
                // InfoUtils.getZbdwPrivStr() value is used.
                new SysDialogUtils().choiceUser(mContext,
                        xbdwUserIdStr,
                        InfoUtils.getZbdwPrivStr(),
                        "",
                        true,
                        new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userIDStr, String userNameStr) {
                                xbdwUserNameStr = userNameStr;
                                xbdwUserIdStr = userIDStr;
                                mXbdw.setText(userNameStr);
                            }
                        });
            }
        });
    }

    @Override
    public void clickZbbjsjItem(RelativeLayout mZbbjsjLL, TextView mZbbjsj) {
        RxView.clicks(mZbbjsjLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar selectedDate;//选中的时间
                // With no stored date the picker opens on the current time; otherwise " 00:00:00"
                // is appended so the yyyy-MM-dd string matches TimeUtils' default yyyy-MM-dd
                // HH:mm:ss pattern and the picker opens at midnight of that day.
                if (TextUtils.isEmpty(zbbjsjStr)){
                    selectedDate = Calendar.getInstance();
                }else {
                    selectedDate = new GregorianCalendar();
                    selectedDate.setTime(TimeUtils.string2Date(zbbjsjStr+" 00:00:00"));
                }

                // Only the year, month and day columns are shown (the first three setType flags),
                // which matches the stored day-only format.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked Date is cut to yyyy-MM-dd, so any time of day is dropped, and
                        // the next opening parses the value back as described above.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String time = TimeUtils.date2String(date,dateFormat);
                        mZbbjsj.setText(time);
                        zbbjsjStr = time;
                    }
                }).setGravity(Gravity.BOTTOM)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("主办办结时间")
                        .setDate(selectedDate)
                        .build();
                pvTime.show();
            }
        });
    }

    @Override
    public void clickXbbjsjItem(RelativeLayout mXbbjsjLL, TextView mXbbjsj) {
        RxView.clicks(mXbbjsjLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Calendar selectedDate;//选中的时间
                // Same as the zbbjsj picker, but it reads and writes xbbjsjStr and uses its own
                // title.
                if (TextUtils.isEmpty(xbbjsjStr)){
                    selectedDate = Calendar.getInstance();
                }else {
                    selectedDate = new GregorianCalendar();
                    LogUtils.e("xbbjsjStr = "+TimeUtils.string2Millis(xbbjsjStr));
                    selectedDate.setTime(TimeUtils.string2Date(xbbjsjStr+" 00:00:00"));
                }

                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String time = TimeUtils.date2String(date,dateFormat);
                        mXbbjsj.setText(time);
                        xbbjsjStr = time;
                    }
                }).setGravity(Gravity.BOTTOM)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("协办办结时间")
                        .setDate(selectedDate)
                        .build();
                // A new picker is built on every click, so its starting date always reflects the
                // latest xbbjsjStr.
                pvTime.show();
            }
        });
    }
}
