// Stand-in for TabView (com.ycl.tabview): a fragment container above a bottom row of tabs (icon and
// title). A tab shows its fragment through the given FragmentManager; the others are hidden and held
// at STARTED, so the shown fragment is resumed again (onResume) each time its tab is selected.
package com.ycl.tabview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class TabView extends LinearLayout {

    private static final String TAG_PREFIX = "com.ycl.tabview:";

    private final FrameLayout mContainer;
    private final LinearLayout mTabRow;
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private List<TabViewChild> mChildren = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mSelectedColor = 0xFF000000;
    private int mUnSelectedColor = 0xFF888888;
    private int mImageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mImageWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mTextSize = 12;
    private int mDefaultPosition;
    private int mSelected = -1;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mTabRow = new LinearLayout(context);
        addView(mTabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTextViewSelectedColor(int color) {
        mSelectedColor = color;
    }

    public void setTextViewUnSelectedColor(int color) {
        mUnSelectedColor = color;
    }

    public void setTabViewBackgroundColor(int color) {
        mTabRow.setBackgroundColor(color);
    }

    /** In pixels. */
    public void setImageViewHeight(int height) {
        mImageHeight = height;
    }

    /** In pixels. */
    public void setImageViewWidth(int width) {
        mImageWidth = width;
    }

    /** In sp. */
    public void setTextViewSize(int size) {
        mTextSize = size;
    }

    public void setTabViewDefaultPosition(int position) {
        mDefaultPosition = position;
    }

    /** Builds the tab row and shows the default tab. Call it after the setters above. */
    public void setTabViewChild(List<TabViewChild> children, FragmentManager fragmentManager) {
        mChildren = children;
        mFragmentManager = fragmentManager;
        mTabRow.removeAllViews();
        mIcons.clear();
        mTitles.clear();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setClickable(true);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams(mImageWidth, mImageHeight));
            TextView title = new TextView(getContext());
            title.setText(children.get(i).textViewText);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            item.addView(title);
            mIcons.add(icon);
            mTitles.add(title);
            mTabRow.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        // Fragments a previous instance of this screen left behind (restored state) belong to an
        // old container id; drop them so only this bar's fragments run.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment old : fragmentManager.getFragments()) {
            if (old.getTag() != null && old.getTag().startsWith(TAG_PREFIX)) {
                transaction.remove(old);
            }
        }
        transaction.commitNow();
        mSelected = -1;
        if (!children.isEmpty()) {
            select(Math.max(0, Math.min(mDefaultPosition, children.size() - 1)));
        }
    }

    private void select(int position) {
        for (int i = 0; i < mChildren.size(); i++) {
            TabViewChild child = mChildren.get(i);
            mIcons.get(i).setImageResource(i == position ? child.imageViewSelIcon : child.imageViewUnSelIcon);
            mTitles.get(i).setTextColor(i == position ? mSelectedColor : mUnSelectedColor);
        }
        if (position == mSelected) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mSelected >= 0) {
            Fragment current = mChildren.get(mSelected).fragment;
            transaction.hide(current);
            transaction.setMaxLifecycle(current, Lifecycle.State.STARTED);
        }
        Fragment next = mChildren.get(position).fragment;
        if (next.isAdded()) {
            transaction.show(next);
            transaction.setMaxLifecycle(next, Lifecycle.State.RESUMED);
        } else {
            transaction.add(mContainer.getId(), next, TAG_PREFIX + position);
        }
        transaction.commitNow();
        mSelected = position;
    }
}
