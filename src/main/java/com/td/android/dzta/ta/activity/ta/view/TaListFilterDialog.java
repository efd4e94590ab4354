/*
 * Center popup where the user picks one circle from a list and types a reason. The chosen circle
 * id and reason go back to the caller only when Sure is pressed. create builds and shows the
 * popup. onCreate maps the list to names, shows the name that matches the incoming jcId and wires
 * the four click handlers. jcId is shared state: it starts as the caller's value, a pick replaces
 * it, Reset clears it and Sure reads it.
 */
package com.td.android.dzta.ta.activity.ta.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.model.TaListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Filter popup: pick a circle from jcList and enter a reason. Sure returns both through
 * OnClickSureCallBack.
 */
public class TaListFilterDialog extends CenterPopupView {
    public interface OnClickSureCallBack {
        void onCallBack(String jcId,
                        String reason);
    }

    private Context mContext;
    private LinearLayout mjcLL;
    private TextView mjcTV;
    private EditText mReason;
    private TextView mSure;
    private TextView mReset;
    private ImageView closeIV;

    /**
     * jcList must be non-null because onCreate reads its size, and the callback must be non-null
     * because Sure calls it directly.
     */
    public static void create(Context context,
                              String jcId,
                              String reason,
                              List<TaListModel.SelectDTO> jcList,
                              OnClickSureCallBack onClickSureCallBack) {
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .asCustom(new TaListFilterDialog(context, jcId, reason, jcList, onClickSureCallBack)).show();

    }

    private OnClickSureCallBack mOnClickSureCallBack;

    public TaListFilterDialog(Context context,
                              String jcId,
                              String reason,
                              List<TaListModel.SelectDTO> jcList,
                              OnClickSureCallBack onClickSureCallBack) {
        super(context);
        mOnClickSureCallBack = onClickSureCallBack;
        this.mContext = context;
        this.jcId = jcId;
        this.reason = reason;
        this.jcList = jcList;
    }

    /**
     * Names are stored in jcList order, so a position picked from the bottom list is also an index
     * into jcList.
     */
    private String[] jcArr;
    private String jcId;
    private List<TaListModel.SelectDTO> jcList;
    private String reason;

    @Override
    protected void onCreate() {
        super.onCreate();
        mjcLL = (LinearLayout) findViewById(R.id.jcLL);
        mjcTV = (TextView) findViewById(R.id.jcTV);

        mReason = (EditText) findViewById(R.id.reason);
        mSure = (TextView) findViewById(R.id.sure);
        mReset = (TextView) findViewById(R.id.reset);
        closeIV = (ImageView) findViewById(R.id.closeIV);


        jcArr = new String[jcList.size()];
        int i = 0;
        // Example: if jcId is "5" and an entry's circles_id is 5, then "" + 5 gives "5" and that
        // entry's name is shown. If several entries match, the last one wins.
        for (TaListModel.SelectDTO jc : jcList) {
            jcArr[i] = jc.getName();
            // Logs the incoming jcId and each candidate id at error level for every entry.
            LogUtils.e(jcId);
            LogUtils.e(jc.getCircles_id());
            LogUtils.e("====");
            // jcId must not be null. It is compared with circles_id as a string. If no entry
            // matches, the label keeps its layout text.
            if (jcId.equals("" + jc.getCircles_id())) {
                mjcTV.setText(jc.getName());
            }
            i++;
        }


        clickJc(mjcLL, mjcTV);
        clickSure(mSure);
        clickReset(mReset);
        clickCloseIV(closeIV);
        // The reason field is pre-filled with the value passed in.
        mReason.setText(reason);


    }


    public void clickJc(LinearLayout view, TextView textView) {

        // Opens a bottom list with an empty title, anchored to the row and listing jcArr.
        RxView.clicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // jcArr is filled in onCreate, which runs before the view can be
                        // clicked.
                        new XPopup.Builder(mContext)
                                .atView(view)// 依附于所点击的View
                                .asBottomList("", jcArr,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int i, String text) {
                                                textView.setText(text);
                                                // jcId changes only when an item is picked, and
                                                // Sure sends the latest value.
                                                jcId = "" + jcList.get(i).getCircles_id();

                                            }
                                        })
                                .show();


                    }
                });
    }

    public void clickSure(TextView view) {
        RxView.clicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sends the current jcId and the reason text as typed, then closes. The
                        // callback runs before dismiss.
                        mOnClickSureCallBack.onCallBack(jcId, mReason.getText().toString());
                        dismiss();


                    }
                });
    }

    /**
     * Clears the label, reason and jcId but keeps the popup open and does not call the callback.
     * The cleared values reach the caller only if Sure is pressed afterwards.
     */
    public void clickReset(TextView view) {
        RxView.clicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mReason.setText("");
                        mjcTV.setText("");
                        // An empty jcId matches no circles_id, so it means no circle is selected.
                        jcId = "";


                    }
                });
    }

    /**
     * Closes without calling the callback, so any pick or reset made since opening is not
     * reported.
     */
    public void clickCloseIV(ImageView view) {
        RxView.clicks(view)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();


                    }
                });
    }

    /**
     * This layout must contain jcLL, jcTV, reason, sure, reset and closeIV, which onCreate looks
     * up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ta_list_filter;
    }
}
