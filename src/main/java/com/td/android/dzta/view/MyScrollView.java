/*
 * Makes a ScrollView that claims a touch gesture from its children only when the movement is
 * mostly vertical, so horizontal drags stay with its children. It also forwards every
 * scroll-position change to an optional listener. Each constructor creates the gesture detector
 * that onInterceptTouchEvent depends on.
 */
package com.td.android.dzta.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private GestureDetector mGestureDetector;
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Compares this step's movement: for distanceY 12 and distanceX 5 it returns true.
            // Equal distances return false, so diagonal moves at 45 degrees are not intercepted.
            return (Math.abs(distanceY) > Math.abs(distanceX));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when ScrollView would and the gesture is mostly vertical.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
    }


    public MyScrollView(Context context) {
        super(context);

        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }


    private ScrollViewListener scrollViewListener = null;

    public interface ScrollViewListener {

        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);

    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener is optional, and it is called after super so the view has already handled
        // the change.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
