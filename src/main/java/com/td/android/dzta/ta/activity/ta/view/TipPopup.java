/*
 * Center popup that shows a message with a Sure button and an optional Cancel button, and runs a
 * callback when Sure is pressed. A constructor stores the text, callback and cancel flag.
 * showDialog displays the popup, and onCreate binds the views and wires both buttons. Back press
 * and outside touch do not dismiss it, so only the buttons close it.
 */
package com.td.android.dzta.ta.activity.ta.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.td.android.dzta.R;

public class TipPopup extends CenterPopupView {
    public interface OnClickSureCallBack {
        void sureClick();
    }

    private String titleStr = "";
    private String tipStr = "";

    private Context mContext;
    private TextView mContent;
    private TextView mSure;
    private TextView mCancel;
    private boolean showCancel = true;

    private OnClickSureCallBack mCallBack;

    /**
     * Sets no context, message or callback. showDialog builds its popup with mContext, which only
     * the other two constructors set.
     */
    public TipPopup(Context context) {
        super(context);
    }


    /**
     * Cancel stays visible with this constructor because showCancel defaults to true.
     */
    public TipPopup(Context context, String tipStr, OnClickSureCallBack callBack) {
        super(context);
        this.mContext = context;
        this.tipStr = tipStr;
        this.mCallBack = callBack;

    }

    public TipPopup(Context context, String tipStr, boolean showCancel, OnClickSureCallBack callBack) {
        super(context);
        this.mContext = context;
        this.tipStr = tipStr;
        this.titleStr = "";
        this.mCallBack = callBack;
        this.showCancel = showCancel;

    }


    public void showDialog() {
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this).show();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        mContent.setText(tipStr);
        // With showCancel false the cancel view is hidden, but its click listener is still
        // attached.
        if (!showCancel) {
            mCancel.setVisibility(GONE);
        }

        findViewById(R.id.sure).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null callback is allowed, and Sure then only closes the popup.
                        // Otherwise the callback runs before dismiss.
                        if (mCallBack == null) {
                            dismiss();
                        } else {
                            mCallBack.sureClick();
                            dismiss();

                        }

                    }
                }
        );

        findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );

    }

    /**
     * Both size limits use CenterPopupView's defaults unchanged.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    private void initView() {
        mContent = (TextView) findViewById(R.id.content);
        mSure = (TextView) findViewById(R.id.sure);
        mCancel = (TextView) findViewById(R.id.cancel);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tip;
    }
}
