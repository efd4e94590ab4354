/*
 * Positions the popup by translation after each container layout: it goes below the anchor, moves
 * above it when it would pass the container's bottom, and is clamped to the container's left edge
 * and right edge.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for XPopup's AttachPopupView: a popup shown below (or above) the view given to atView. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        int gravity = popupInfo.atView == null ? Gravity.CENTER : Gravity.TOP | Gravity.LEFT;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    @Override
    protected void onContainerLayout(View container) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] a = new int[2];
        int[] c = new int[2];
        anchor.getLocationOnScreen(a);
        container.getLocationOnScreen(c);
        place(container, a[0] - c[0], a[1] - c[1], anchor.getWidth(), anchor.getHeight());
    }

    /** Places the popup relative to the anchor's rectangle, given in container coordinates. */
    protected void place(View container, int left, int top, int width, int height) {
        int x = Math.max(0, Math.min(left, container.getWidth() - getWidth()));
        int y = top + height;
        if (y + getHeight() > container.getHeight()) {
            y = Math.max(0, top - getHeight());
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
