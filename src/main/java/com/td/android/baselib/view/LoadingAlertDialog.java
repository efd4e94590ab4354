/*
 * Loading dialog with a progress bar and a message line, themed by loadDialog and not closed by
 * taps outside it. Its views are bound in onCreate, which Android runs on the first show, so the
 * setters below need the dialog to have been shown once.
 */
package com.td.android.baselib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.td.android.baselib.R;

public class LoadingAlertDialog extends AlertDialog {

    private Context mContext;

    public LoadingAlertDialog(Context context) {
        super(context, R.style.loadDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);

        mBar = (ProgressBar) findViewById(R.id.bar);
        mMessage = (TextView) findViewById(R.id.message);
    }

    private ProgressBar mBar;
    private TextView mMessage;

    /**
     * super.show() runs onCreate on the first call and so binds mMessage. The null check skips the
     * text if the layout has no message view.
     */
    public void show(String message) {
        super.show();

        if (mMessage != null) {
            mMessage.setText(message);
        }
    }

    /**
     * mBar stays null until the first show, so calling this earlier throws.
     */
    public void setIndeterminateDrawable(int resId) {
        mBar.setIndeterminateDrawable(mContext.getResources().getDrawable(resId));
    }

    public void setTextColor(int color) {
        mMessage.setTextColor(color);
    }
}
