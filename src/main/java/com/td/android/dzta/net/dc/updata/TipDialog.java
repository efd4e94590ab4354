/*
 * Shows an update prompt with version and description text, an update button and a close icon,
 * styled with CustomDialog. The chained setters only store strings. refreshView copies the
 * non-empty ones into the views during onCreate and again after every show, so values set before
 * or between shows appear. Views are bound in onCreate, so setCanNotCancel and setCurrentProgress
 * work only after the first show. Tapping update swaps to the progress panel, locks the dialog
 * open and calls the bottom listener, which must be set by then.
 */
package com.td.android.dzta.net.dc.updata;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.android.dzta.R;

public class TipDialog extends Dialog {

    private TextView update;
    private TextView version;
    private TextView content;
    private TextView  progressTV;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private ImageView close;
    private String  contentStr;
    private String versionStr;

    private boolean isSingle = false;


    public OnClickBottomListener onClickBottomListener;

    public TipDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up its views, and initEvent needs
        // those views bound.
        setContentView(R.layout.dialog_tv);

        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                // Hides the close icon and blocks back-button and outside-touch cancelling, so the
                // progress panel stays up until code dismisses the dialog.
                setCanNotCancel();
                onClickBottomListener.onPositiveClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setCanNotCancel(){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        close.setVisibility(View.GONE);
    }




    private void refreshView() {
        // Null or empty strings leave whatever text the layout already holds.
        if (!TextUtils.isEmpty(versionStr))
            version.setText(versionStr);
        if (!TextUtils.isEmpty(contentStr))
            content.setText(contentStr);
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, which already refreshes; refreshing again
        // here picks up setters called after creation.
        super.show();
        refreshView();
    }

    private void initView() {
        content = (TextView) findViewById(R.id.content);
        update = (TextView) findViewById(R.id.updata);
        version = (TextView) findViewById(R.id.version);
        progressTV = (TextView) findViewById(R.id.progressTV);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        close = (ImageView) findViewById(R.id.close);

    }


    public interface OnClickBottomListener{
        void onPositiveClick();
    }


    public TipDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public TipDialog setVersion(String string) {
        this.versionStr = string;
        return this;
    }

    public TipDialog setContent(String string) {
        this.contentStr = string;
        return this;
    }

    public void setCurrentProgress(String progress) {
        progressTV.setText(progress);
    }




}
