/*
 * Builds and shows two kinds of tip dialog through a fluent chain over static state. A creat call
 * dismisses the visible dialog of its kind, makes a fresh one for the given context and returns
 * the shared DialogUtils instance. The setters and show methods then act on that latest dialog,
 * and they do nothing while no dialog of that kind has been created. Only one dialog of each kind
 * is tracked at a time, so a chain should start with its creat call.
 */
package com.td.android.baselib.view.dialog;

import android.content.Context;

public class DialogUtils {
    /**
     * Lazily created by either creat call and returned from every setter, so chained calls all
     * reach the same static dialogs.
     */
    private static DialogUtils dialogUtils;

    //两个按钮的dialog
    private static TipWithSureAndCancelDialog tipWithSureAndCancelDialog;

    //一个按钮的dialog
    private static TipDialog tipDialog;

    public static DialogUtils creatTwoButton(Context context){
        // Closes the old two-button dialog before its reference is replaced, so it is not left on
        // screen untracked.
        if (tipWithSureAndCancelDialog!=null&&tipWithSureAndCancelDialog.isShowing()){
            tipWithSureAndCancelDialog.dismiss();
        }
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        tipWithSureAndCancelDialog = new TipWithSureAndCancelDialog(context);
        return dialogUtils;
    }

    public static DialogUtils creatOneButton(Context context){
        // Same replacement rule as the two-button case, applied to the one-button dialog.
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        tipDialog = new TipDialog(context);
        return dialogUtils;
    }

    //----------------两个按钮的dialog---------------
    public DialogUtils setTwoButtonTitle(String title){
        if (tipWithSureAndCancelDialog==null){
            return dialogUtils;
        }
        tipWithSureAndCancelDialog.setTitle(title);
        return dialogUtils;
    }

    public DialogUtils setTwoButtonContent(String content){
        if (tipWithSureAndCancelDialog==null){
            return dialogUtils;
        }
        tipWithSureAndCancelDialog.setContent(content);
        return dialogUtils;
    }

    /**
     * The listener is only stored on the dialog and read at click time, so it can be set before or
     * after show.
     */
    public DialogUtils setTwoButtonOnClicListner(TipWithSureAndCancelDialog.OnClickListener onClickListener){
        if (tipWithSureAndCancelDialog==null){
            return dialogUtils;
        }
        tipWithSureAndCancelDialog.setOnClickListener(onClickListener);
        return dialogUtils;
    }

    /**
     * Shows the title and content set last; the dialog reads them on every show.
     */
    public void showTwoButtonDialog(){
        // Returns silently if creatTwoButton has never been called.
        if (tipWithSureAndCancelDialog==null){
            return;
        }
        tipWithSureAndCancelDialog.show();
    }

    //----------------一个按钮的dialog---------------
    public DialogUtils setOneButtonTitle(String title){
        if (tipDialog==null){
            return dialogUtils;
        }
        tipDialog.setTitle(title);
        return dialogUtils;
    }

    public DialogUtils setOneButtonContent(String content){
        if (tipDialog==null){
            return dialogUtils;
        }
        tipDialog.setContent(content);
        return dialogUtils;
    }

    public DialogUtils setOneButtonOnClicListner(TipDialog.OnClickListener onClickListener){
        if (tipDialog==null){
            return dialogUtils;
        }
        tipDialog.setOnClickListener(onClickListener);
        return dialogUtils;
    }

    /**
     * TipDialog copies its title and content into the views in onStart, so the values set last
     * apply on each show.
     */
    public void showOneButtonDialog(){
        if (tipDialog==null){
            return;
        }
        tipDialog.show();
    }

}
