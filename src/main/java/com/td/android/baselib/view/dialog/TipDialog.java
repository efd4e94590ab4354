/*
 * Dialog with a title, a message and one confirm button, always themed by loadDialog. Title and
 * content are kept as strings and copied into the views by getID from onStart, which runs on every
 * show, so setters called before show take effect. The views, including those returned by
 * getContent and getSure, are null until the first show. A tap on the button passes this dialog to
 * the stored listener, if one is set.
 */
package com.td.android.baselib.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.td.android.baselib.R;

public class TipDialog extends AlertDialog {
    String mTitleStr = "";
    String mLeftStr = "";
    String mRightStr = "";
    String mContentStr = "";

    private TipDialog mTipDialog;
    private OnClickListener mOnClickListener;


    private TextView sure;
    private TextView title;
    private TextView content;

    /**
     * themeResId is not used, because R.style.loadDialog is passed to super instead.
     */
    protected TipDialog(Context context, int themeResId) {
        super(context, R.style.loadDialog);
        // Gives the anonymous click handler a reference to this dialog to pass to the listener.
        this.mTipDialog = this;
    }

    public TipDialog(Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_one_button);
    }

    public TextView getContent() {
        return content;
    }

    public TextView getSure() {
        return sure;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so the views are looked up again, refilled and given a fresh click
        // handler each time.
        getID();
    }

    public void setTitle(String mTitleStr) {
        this.mTitleStr = mTitleStr;
    }

    public void setContent(String content) {
        this.mContentStr = content;
    }


    private void getID() {
        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        sure = (TextView) findViewById(R.id.sure);

        title.setText(mTitleStr);
        content.setText(mContentStr);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap does nothing, and the dialog is not dismissed here in
                // either case.
                if (mOnClickListener != null)
                    mOnClickListener.onClick(mTipDialog);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(TipDialog dialog);
    }


}
