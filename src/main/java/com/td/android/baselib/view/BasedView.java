/*
 * Declares the callbacks a view implements so shared code can show or close a request progress
 * dialog, restyle the action bar and report success or error messages.
 */
package com.td.android.baselib.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @Description Module控件回流
 */
public interface BasedView {

    void showHttpDialog();

    void closeHttpDialog();

    /**
     * Hands over the action bar's left, title and right views so the implementer can set their
     * text, icons or styling.
     */
    void changeActionBarStyle(TextView actionBarLeftTv, ImageView actionBarLeftIv, TextView actionBarTitle, TextView actionBarRightTv, ImageView actionBarRightIv);

    void showMessageSuccess(String result);

    void showMessageError(String result);
}
