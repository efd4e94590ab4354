/*
 * Makes a ViewPager whose swiping can be switched off with setScanScroll. While the flag is false,
 * both touch methods return false without calling ViewPager, so swipes cannot turn pages.
 */
package com.td.android.dzta.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *
 *自定义ViewPager  可以取消左右滑动
 *
*/
public class CustomViewPager extends ViewPager {

    private static final String TAG = "ceshii";

    private boolean isCanScroll = true;

    private float downX = 0;
    private float downY = 0;
    private float upX = 0;
    private float upY = 0;

    private int count = 1;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so when scrolling is disabled ViewPager never sees the event, cannot
        // start a drag, and leaves the gesture to the child views.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
