/*
 * Drives a screen that edits the feedback on one record identified by taID. getData fetches a
 * model whose four option lists feed four bottom-list pickers, and getOldData fetches the saved
 * answers and seeds four string fields with them. Each picker writes its chosen label into its
 * TextView and into one of those fields. submitData sends the four fields plus the view's
 * free-text box, and on success it broadcasts a refresh event and closes the activity. The action
 * bar's right text triggers a submit, and the back icon closes the screen without saving.
 */
package com.td.android.dzta.ta.activity.ta.fk.change.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.bus.TaInfoFreshBus;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.GetFeedBackCallBack;
import com.td.android.dzta.net.ta.call.GetFeedBackInfoCallBack;
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.model.TaFeedBackInfoModel;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;
import com.td.android.dzta.ta.activity.ta.fk.change.view.ITaFkChangeActivityView;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TaFkChangeActivityPresenterImpl implements ITaFkChangeActivityPresenter {
    /**
     * Same object as mContext, cast in the constructor; used to push loaded data into the screen
     * and to read the free-text box.
     */
    private ITaFkChangeActivityView view;
    private Context mContext;
    /**
     * Record id sent with each of the three requests.
     */
    private String taID = "";
    /**
     * Holds the four option lists; stays null if getData fails or has not yet answered.
     */
    private TaFeeddBackModel model;
    /**
     * Current answers for the four pickers. They start empty, getOldData seeds them and picks
     * replace them, and submitData sends them as they stand, so an untouched one goes out as an
     * empty string if the saved answers never loaded.
     */
    private String blyj = "";
    private String bltd = "";
    private String lsqk = "";
    private String mycd = "";

    /**
     * The context must be an Activity that implements ITaFkChangeActivityView, or this cast (and
     * the later casts before finish) throws a ClassCastException.
     */
    public TaFkChangeActivityPresenterImpl(Context mContext, String taID) {
        this.mContext = mContext;
        view = (ITaFkChangeActivityView) mContext;
        this.taID = taID;
    }

    /**
     * Picker backed by my_select; the chosen label goes to mycd.
     */
    @Override
    public void clickMycdItem(RelativeLayout itemRl, TextView contentTv) {
        RxView.clicks(itemRl)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // model is set by getData, and a tap before that does nothing. The list is
                        // rebuilt from it on every click, so a newer model shows at once.
                        if (model == null) {
                            return;
                        }
                        // Only labels are shown and kept: with options A, B and C the array is [A,
                        // B, C], and a tap on B stores the string B, not its position or any other
                        // field of the option.
                        String[] labels = new String[model.getMy_select().size()];
                        for (int i = 0; i < model.getMy_select().size(); i++) {
                            labels[i] = model.getMy_select().get(i).getLabel();
                        }
                        new XPopup.Builder(mContext)
                                .asBottomList("请选择", labels, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        contentTv.setText(text);
                                        mycd = text;
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Same flow as clickMycdItem, using ls_select and storing into lsqk.
     */
    @Override
    public void clickLsqkItem(RelativeLayout itemRl, TextView contentTv) {
        RxView.clicks(itemRl)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (model == null) {
                            return;
                        }
                        String[] labels = new String[model.getLs_select().size()];
                        for (int i = 0; i < model.getLs_select().size(); i++) {
                            labels[i] = model.getLs_select().get(i).getLabel();
                        }
                        new XPopup.Builder(mContext)
                                .asBottomList("请选择", labels, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        contentTv.setText(text);
                                        lsqk = text;
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Same flow, using td_select and storing into bltd.
     */
    @Override
    public void clickBltdItem(RelativeLayout itemRl, TextView contentTv) {
        RxView.clicks(itemRl)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (model == null) {
                            return;
                        }
                        String[] labels = new String[model.getTd_select().size()];
                        for (int i = 0; i < model.getTd_select().size(); i++) {
                            labels[i] = model.getTd_select().get(i).getLabel();
                        }
                        new XPopup.Builder(mContext)
                                .asBottomList("请选择", labels, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        contentTv.setText(text);
                                        bltd = text;
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Same flow, using yj_select and storing into blyj.
     */
    @Override
    public void clickZqblyjItem(RelativeLayout itemRl, TextView contentTv) {
        RxView.clicks(itemRl)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (model == null) {
                            return;
                        }
                        String[] labels = new String[model.getYj_select().size()];
                        for (int i = 0; i < model.getYj_select().size(); i++) {
                            labels[i] = model.getYj_select().get(i).getLabel();
                        }
                        new XPopup.Builder(mContext)
                                .asBottomList("请选择", labels, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        contentTv.setText(text);
                                        blyj = text;
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Loads the option model, which the view renders. On failure only a toast appears, and the
     * four pickers stay inert.
     */
    @Override
    public void getData() {
        new TaApi(mContext)
                .feedBack(taID, new GetFeedBackCallBack() {
                    @Override
                    public void onSuccess(TaFeeddBackModel data) {
                        // Later clicks build their lists from this stored model.
                        model = data;
                        view.setData(data);
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtils.showFail(message);
                    }
                });
    }

    /**
     * Loads the saved answers for taID and shows them in the view.
     */
    @Override
    public void getOldData() {
        new TaApi(mContext)
                .getGetFeedBackInfo(taID, new GetFeedBackInfoCallBack() {
                    @Override
                    public void onSuccess(TaFeedBackInfoModel.DataDTO dto) {
                        view.setOldData(dto);
                        // Seeding here means a submit without touching a picker resends the stored
                        // choice, and a pick made before this response arrives is overwritten. The
                        // names do not match one to one: blyj takes feedback_deal_type, bltd the
                        // attitude, lsqk the execution and mycd the satisfaction.
                        blyj = dto.getFeedback_deal_type();
                        bltd = dto.getFeedback_deal_attitude();
                        lsqk = dto.getFeedback_deal_execute();
                        mycd = dto.getFeedback_satisfaction();
                    }

                    @Override
                    public void onFail(String message) {
                        // A load error leaves nothing to edit, and a submit would send blanks over
                        // the stored feedback, so confirming the tip closes the screen.
                        new TipPopup(mContext, message, false, new TipPopup.OnClickSureCallBack() {
                            @Override
                            public void sureClick() {
                                ((Activity) mContext).finish();
                            }
                        }).showDialog();
                    }
                });
    }

    /**
     * Sends the four answers and the free-text content as read at this moment. Nothing is checked
     * locally, so empty fields reach the server unchanged.
     */
    @Override
    public void submitData() {
        new TaApi(mContext)
                .feedBackData(taID, blyj, bltd, lsqk, mycd, view.getBljgjtyjEt().getText().toString(), new OnDoCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showSuccess("操作成功");
                        // The refresh event goes out before finish, so subscribers of
                        // TaInfoFreshBus can reload the record; on failure the screen stays open
                        // and shows a toast.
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
    public void changeActionBarStyle(TextView mLeftTv, ImageView mBackIm, TextView mTitleTv, TextView mRightTv, ImageView mRightIm) {
        // The back icon closes the screen without submitting, so any picks are dropped.
        RxView.clicks(mBackIm)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Activity) mContext).finish();
                    }
                });

        mTitleTv.setText("提案回复修改");
        mRightTv.setText("提交");

        // Each tap on the right text starts a new submit.
        RxView.clicks(mRightTv)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submitData();
                    }
                });

    }
}
