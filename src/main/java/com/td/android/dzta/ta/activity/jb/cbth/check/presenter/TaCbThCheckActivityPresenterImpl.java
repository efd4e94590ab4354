/*
 * Presenter for reviewing a returned item: getData loads it by bid and the activity shows it, then
 * the user may change the status and the zbdw and xbdw users before submit sends everything with
 * taId and the spyj text. Loaded values and the user's picks share the same fields, so submit
 * resends untouched values as loaded, and sends empty strings for any field getData has not yet
 * filled. After a successful submit the screen closes and a TaDeleteBus carrying the list position
 * is posted.
 */
package com.td.android.dzta.ta.activity.jb.cbth.check.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaDeleteBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetCbThCheckInfoCallBack;
import com.td.android.dzta.net.ta.model.CbThCheckInfoModel;
import com.td.android.dzta.ta.activity.jb.cbth.check.view.ITaCbThCheckActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;
import com.td.android.dzta.utils.InfoUtils;
import com.td.android.dzta.view.system.SysDialogUtils;
import com.td.android.dzta.view.system.UserChoiceDialog;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TaCbThCheckActivityPresenterImpl implements ITaCbThCheckActivityPresenter {
    private ITaCbThCheckActivityView view;
    private Context mContext;
    private String bid = "";
    private String taId = "";
    private int position;
    /**
     * checkStr and the four user fields below start empty, are filled by getData's success
     * callback, are overwritten by the pickers and are read by submit.
     */
    private String checkStr = "";
    private String zbdwUserIdStr = "";
    private String zbdwUserNameStr = "";
    private String xbdwUserIdStr = "";
    private String xbdwUserNameStr = "";

    public TaCbThCheckActivityPresenterImpl(Context context, String bid, String taId, int position) {
        this.mContext = context;
        // The context must be an activity that implements ITaCbThCheckActivityView, or this cast
        // throws ClassCastException; TaCbThCheckActivity passes itself.
        view = (ITaCbThCheckActivityView) mContext;
        this.bid = bid;
        this.taId = taId;
        this.position = position;
    }

    @Override
    public void submit() {
        // The zbdw and xbdw values are sent whatever checkStr holds, even while the activity hides
        // those rows for a status other than 通过; the spyj text is read at the moment of
        // submission.
        new TaApi(mContext).getSignExamin(taId, bid, checkStr, zbdwUserIdStr, zbdwUserNameStr,
                xbdwUserIdStr, xbdwUserNameStr, view.getSpYjEt().getText().toString(),
                new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        // position is the value the activity read from its intent, which is -1 if
                        // that extra was missing.
                        EventBus.getDefault().post(new TaDeleteBus(position));
                        ToastUtils.showSuccess("操作成功");
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // The screen stays open on failure, so the user can submit again.
                        ToastUtils.showFail(errMsg);
                    }
                });
    }

    @Override
    public void getData() {
        new TaApi(mContext).getSignBackExamin(bid, new OnGetCbThCheckInfoCallBack() {
            @Override
            public void onSuccess(CbThCheckInfoModel model) {
                // The view is filled first, then the same values are copied into the fields, so an
                // untouched form resubmits exactly what was loaded.
                view.setData(model);
                zbdwUserIdStr = model.getData().getSponsor_id();
                zbdwUserNameStr = model.getData().getSponsor();
                xbdwUserIdStr = model.getData().getAssist_id();
                xbdwUserNameStr = model.getData().getAssist();
                checkStr = model.getData().getStatus();
            }

            @Override
            public void onFail(String errMsg) {
                // A load error leaves nothing to review, so confirming the tip closes the screen.
                new TipPopup(mContext, errMsg, false, new TipPopup.OnClickSureCallBack() {
                    @Override
                    public void sureClick() {
                        ((Activity) mContext).finish();
                    }
                }).showDialog();
            }
        });
    }

    @Override
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        titleTv.setText("审批承办退回");
        // The back icon closes the screen without submitting.
        RxView.clicks(backIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        // The right-hand text becomes the submit button, and each tap sends its own request.
        rightTv.setText("提交");
        RxView.clicks(rightTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    @Override
    public void clickCheckItem(RelativeLayout mSpztLL, TextView textView) {
        RxView.clicks(mSpztLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(mContext).
                        asBottomList("请选择", new String[]{"通过", "拒绝"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The label must be set before changeCheck, because the
                                        // activity decides row visibility from this label's text;
                                        // for example, choosing 拒绝 hides the zbdw and xbdw rows.
                                        textView.setText(text);
                                        checkStr = text;
                                        view.changeCheck();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void clickZbdwItem(RelativeLayout mZbdwLL, TextView textView) {
        RxView.clicks(mZbdwLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the user picker with the current zbdw id as its starting selection;
                // confirming replaces both the id and the name and updates the label.
                new SysDialogUtils().choiceUser(mContext,zbdwUserIdStr, InfoUtils.getZbdwPrivStr(),"",false,
                        new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userID, String userName) {
                                zbdwUserNameStr = userName;
                                zbdwUserIdStr = userID;
                                textView.setText(userName);
                            }
                        });
            }
        });
    }

    @Override
    public void clickXbdwItem(RelativeLayout mXbdwLL, TextView textView) {
        RxView.clicks(mXbdwLL).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Same as the zbdw picker, including the getZbdwPrivStr argument, except that the
                // boolean passed is true instead of false.
                new SysDialogUtils().choiceUser(mContext,xbdwUserIdStr, InfoUtils.getZbdwPrivStr(),"",true,
                        new UserChoiceDialog.OnClickSureCallBack() {
                            @Override
                            public void onCallBack(String userID, String userName) {
                                xbdwUserNameStr = userName;
                                xbdwUserIdStr = userID;
                                textView.setText(userName);
                            }
                        });
            }
        });
    }
}
