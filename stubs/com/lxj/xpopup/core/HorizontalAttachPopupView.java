package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/** Stand-in for XPopup's HorizontalAttachPopupView: a popup beside the view given to atView, on its roomier side. */
public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(View container, int left, int top, int width, int height) {
        int x = left + width / 2 > container.getWidth() / 2 ? left - getWidth() : left + width;
        setTranslationX(Math.max(0, x));
        setTranslationY(Math.max(0, Math.min(top, container.getHeight() - getHeight())));
    }
}
