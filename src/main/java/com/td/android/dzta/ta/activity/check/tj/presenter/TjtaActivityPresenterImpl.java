/*
 * Drives a screen that loads the recommendation stored for one taId, lets the user pick a
 * recommendation type from a bottom list and edit a reason, then submits both. getData fills the
 * view's two text fields and keeps the type list plus a parallel label array. The popup opened
 * from clickTjlyItem writes the chosen item's name into lxStr, and submit sends that name with the
 * reason field's current text. The context passed in is also cast to the view, so it must be an
 * Activity that implements ITjtaActivityView. After a successful submit the screen closes and a
 * TaInfoFreshBus event is posted.
 */
package com.td.android.dzta.ta.activity.check.tj.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.call.OnGetTaTjCallBack;
import com.td.android.dzta.net.ta.model.TaTjModel;
import com.td.android.dzta.ta.activity.check.tj.view.ITjtaActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TjtaActivityPresenterImpl implements ITjtaActivityPresenter {

    private ITjtaActivityView view;
    private Context mContext;

    private String taId = "";
    /**
     * Type value sent on submit. It is seeded from the loaded recommend_type and replaced by the
     * picked item's name.
     */
    private String lxStr = "";
    /**
     * Stays null until getData succeeds. clickTjlyItem checks it to decide between showing the
     * popup and showing an error toast.
     */
    private List<TaTjModel.RecommendTypeListDTO> data;
    private String[] labels = null;

    public TjtaActivityPresenterImpl(Context mContext, String taid) {
        this.mContext = mContext;
        // Throws ClassCastException if the context does not implement ITjtaActivityView.
        view = (ITjtaActivityView) mContext;
        this.taId = taid;
    }

    @Override
    public void submit() {
        // Reads the reason text when the call is made, so edits made after getData filled the
        // field are the ones sent.
        new TaApi(mContext)
                .getRecommendData(taId, lxStr, view.getTjlyEt().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ((Activity) mContext).finish();
                        ToastUtils.showSuccess("操作成功");
                        // Tells subscribers elsewhere in the app to reload after the change.
                        EventBus.getDefault().post(new TaInfoFreshBus());
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showFail(msg);
                    }
                });
    }

    @Override
    public void getData() {
        new TaApi(mContext).getRecommend(taId, new OnGetTaTjCallBack() {
            @Override
            public void onSuccess(TaTjModel model) {
                // A null or empty reason is shown as an empty field.
                view.getTjlyEt().setText(TextUtils.isEmpty(model.getData().getRecommend_reason()) ? "" : model.getData().getRecommend_reason());
                view.getTjlxTv().setText(TextUtils.isEmpty(model.getData().getRecommend_type()) ? "" : model.getData().getRecommend_type());
                // Seeding lxStr here means a submit without opening the picker resends the type
                // that was loaded.
                lxStr = !TextUtils.isEmpty(model.getData().getRecommend_type()) ? model.getData().getRecommend_type() : "";
                data = model.getRecommend_type_list();
                int i = 0;
                // labels[k] is the label of data[k]. onSelect relies on this shared index to map a
                // picked label back to its name.
                labels = new String[model.getRecommend_type_list().size()];
                for (TaTjModel.RecommendTypeListDTO datum : model.getRecommend_type_list()) {
                    labels[i] = datum.getLabel();
                    i++;
                }
            }

            // A load error leaves nothing to edit, so confirming the tip closes the screen.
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
    public void changeActionBarStyle(TextView mLeftText, ImageView mBackIcon, TextView mTitleText, TextView mSubmitText, ImageView mRightIcon) {
        // The back icon closes the screen without submitting.
        RxView.clicks(mBackIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });

        mTitleText.setText("推荐方案");

        mSubmitText.setText("提交");
        // Each click on the submit label starts its own submit request.
        RxView.clicks(mSubmitText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    @Override
    public void clickTjlyItem(RelativeLayout mTjlxItem, TextView mTjlx) {
        RxView.clicks(mTjlxItem).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A tap before getData has succeeded, or after it failed, shows a toast instead of
                // an empty list.
                if (data != null) {
                    new XPopup.Builder(mContext)
                            .asBottomList("请选择", labels,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            mTjlx.setText(text);
                                            // position indexes both labels and data. The row shows
                                            // the label while lxStr keeps the name.
                                            lxStr = data.get(position).getName();
                                        }
                                    })
                            .show();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("数据获取失败");
                }

            }
        });
    }
}
