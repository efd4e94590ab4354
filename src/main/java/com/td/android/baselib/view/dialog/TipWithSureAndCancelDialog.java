/*
 * Confirm and cancel dialog showing a title and a message, which start as fixed placeholder texts
 * until setTitle and setContent replace them. The sure button calls the listener's onLeft and the
 * cancel button its onRight, each passing this dialog. Neither handler dismisses the dialog, so
 * closing it is left to the listener. With no listener set, both buttons do nothing.
 */
package com.td.android.baselib.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.td.android.baselib.R;

public class TipWithSureAndCancelDialog extends AlertDialog {
    String mTitleStr = "通知";
    String mLeftStr = "";
    String mRightStr = "";
    String mContentStr = "显示的内容";

    private OnClickListener mOnClickListener;

    private TipWithSureAndCancelDialog tipWithSureAndCancelDialog;

    private TextView sure;
    private TextView cancel;
    private TextView title;
    private TextView content;

    /**
     * themeResId is not used, because R.style.loadDialog is always passed to super.
     */
    protected TipWithSureAndCancelDialog(Context context, int themeResId) {
        super(context, R.style.loadDialog);
        tipWithSureAndCancelDialog = this;

    }

    public TipWithSureAndCancelDialog(Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_two_button);
        // Views are bound only here, since onCreate runs once per instance; onStart fills them on
        // every show, so setTitle and setContent called after the first show take effect.
        getID();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relies on title and content being bound, which holds because Android runs onCreate
        // before the first onStart.
        title.setText(mTitleStr);
        content.setText(mContentStr);
    }

    /**
     * Only delegates to super, and onCreate and onStart above run from within that call.
     */
    @Override
    public void show() {
        super.show();
    }

    public void setTitle(String mTitleStr) {
        this.mTitleStr = mTitleStr;
    }

    public void setContent(String content) {
        this.mContentStr = content;
    }


    private void getID() {
        title = (TextView) findViewById(R.id.title);
        cancel = (TextView) findViewById(R.id.cancel);
        content = (TextView) findViewById(R.id.content);
        sure = (TextView) findViewById(R.id.sure);

        // Sure maps to onLeft, so the listener's left callback is the confirm action.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null)
                    mOnClickListener.onLeft(tipWithSureAndCancelDialog);
            }
        });
        // Cancel maps to onRight, so the listener's right callback is the cancel action.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null)
                    mOnClickListener.onRight(tipWithSureAndCancelDialog);
            }
        });
    }

    /**
     * Read only when a button is tapped, so the listener may be set before or after show.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onLeft(TipWithSureAndCancelDialog dialog);

        void onRight(TipWithSureAndCancelDialog dialog);
    }
}
