/*
 * Presenter for the feedback form: it loads the proposal's feedback data for one id, fills the
 * screen, records the four picker choices and submits them with the typed opinion. getData fetches
 * the model through TaApi.feedBack and stores it, and the four click binders read their option
 * lists from that stored model. Each binder shows a bottom list of labels and saves the chosen
 * item's name in its own field. submitData sends the id, the four saved names and the opinion text
 * through TaApi.feedBackData. On success it posts a refresh event and closes the screen.
 */
package com.td.android.dzta.ta.activity.ta.fk.create.presenter;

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
import com.td.android.dzta.net.ta.call.OnDoCallBack;
import com.td.android.dzta.net.ta.model.TaFeeddBackModel;
import com.td.android.dzta.ta.activity.ta.fk.create.view.ITaFkActivityView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TaFkActivityPresenterImpl implements ITaFkActivityPresenter {
    private Context mContext;
    private TaFeeddBackModel model;
    private ITaFkActivityView view;

    /**
     * The four selection fields hold the name of the chosen option, not its shown label. Each
     * starts empty, so a picker the user never touched is submitted as an empty string.
     */
    private String taID = "";
    private String blyj = "";
    private String bltd = "";
    private String lsqk = "";
    private String mycd = "";

    public TaFkActivityPresenterImpl(Context context, String taId) {
        mContext = context;
        // The context must also implement ITaFkActivityView; any other context fails this cast
        // with a ClassCastException when the presenter is built.
        view = (ITaFkActivityView) context;
        taID = taId;
    }

    @Override
    public void clickMycdItem(RelativeLayout rl, final TextView tv) {
        RxView.clicks(rl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // model stays null until getData succeeds; a tap before that does nothing. Labels
                // are copied in list order so the popup position indexes the same list.
                if (model == null) {
                    return;
                }
                // For example, with three entries in my_select the popup gets three labels, and
                // tapping the second (position 1) shows that entry's label and stores its name in
                // mycd.
                String[] labels = new String[model.getMy_select().size()];
                for (int i = 0; i < model.getMy_select().size(); i++) {
                    labels[i] = model.getMy_select().get(i).getLabel();
                }
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", labels,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv.setText(text);
                                        // The row shows the human label, while the value kept for
                                        // submission is the entry's name from the same position.
                                        mycd = model.getMy_select().get(position).getName();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void clickLsqkItem(RelativeLayout rl, final TextView tv) {
        RxView.clicks(rl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (model == null) {
                    return;
                }
                // Same pattern as the satisfaction picker, but it reads ls_select and stores the
                // choice in lsqk.
                String[] labels = new String[model.getLs_select().size()];
                for (int i = 0; i < model.getLs_select().size(); i++) {
                    labels[i] = model.getLs_select().get(i).getLabel();
                }
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", labels,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv.setText(text);
                                        lsqk = model.getLs_select().get(position).getName();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void clickBltdItem(RelativeLayout rl, final TextView tv) {
        RxView.clicks(rl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (model == null) {
                    return;
                }
                // Reads td_select and stores the chosen name in bltd.
                String[] labels = new String[model.getTd_select().size()];
                for (int i = 0; i < model.getTd_select().size(); i++) {
                    labels[i] = model.getTd_select().get(i).getLabel();
                }
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", labels,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv.setText(text);
                                        bltd = model.getTd_select().get(position).getName();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void clickZqblyjItem(RelativeLayout rl, final TextView tv) {
        RxView.clicks(rl).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (model == null) {
                    return;
                }
                // This row reads yj_select and its choice goes into the blyj field, which is sent
                // first after the id.
                String[] labels = new String[model.getYj_select().size()];
                for (int i = 0; i < model.getYj_select().size(); i++) {
                    labels[i] = model.getYj_select().get(i).getLabel();
                }
                new XPopup.Builder(mContext)
                        .asBottomList("请选择", labels,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv.setText(text);
                                        blyj = model.getYj_select().get(position).getName();
                                    }
                                })
                        .show();
            }
        });
    }

    @Override
    public void getData() {
        // A fresh TaApi is built per request with the presenter's context; the result arrives
        // through the callback, not as a return value.
        new TaApi(mContext).feedBack(taID, new GetFeedBackCallBack() {
            @Override
            public void onSuccess(TaFeeddBackModel mdl) {
                // Stored before the view update so the pickers read the same data the screen
                // shows. A failure leaves model unchanged and is shown.
                model = mdl;
                view.setData(mdl);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showFail(msg);
            }
        });
    }

    @Override
    public void submitData() {
        // Arguments go in this order: id, blyj, bltd, lsqk, mycd, then the opinion text. The
        // opinion is read from the EditText at submit time, so the latest edits are sent. Nothing
        // is checked before sending; a failure only shows its message and leaves the form open.
        new TaApi(mContext).feedBackData(taID, blyj, bltd, lsqk, mycd, view.getBljgjtyjEt().getText().toString(), new OnDoCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showSuccess("操作成功");
                // Posting before finishing lets any EventBus subscriber to TaInfoFreshBus react to
                // the saved feedback.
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
    public void changeActionBarStyle(TextView leftTv, ImageView backIv, TextView titleTv, TextView rightTv, ImageView rightIv) {
        // The back icon simply closes the screen, so unsaved choices are dropped.
        RxView.clicks(backIv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) mContext).finish();
            }
        });
        titleTv.setText("提案反馈");
        rightTv.setText("提交");
        // Every tap on the right-hand text starts a new submit request.
        RxView.clicks(rightTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitData();
            }
        });
    }
}
