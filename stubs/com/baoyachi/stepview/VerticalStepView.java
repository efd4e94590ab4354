// Stand-in for StepView (com.baoyachi.stepview): a vertical list of steps, each an icon (done, current
// or to come, relative to the completing position) next to its text, joined by a coloured line.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VerticalStepView extends LinearLayout {

    private List<String> mTexts = new ArrayList<>();
    private int mComplectingPosition;
    private boolean mReverse;
    private float mLinePaddingProportion = 1f;
    private int mTextSize = 14;
    private int mCompletedLineColor = 0xFF4CAF50;
    private int mUnCompletedLineColor = 0xFFCCCCCC;
    private int mComplectedTextColor = 0xFF333333;
    private int mUnComplectedTextColor = 0xFF999999;
    /**
     * An icon left unset stays null in this stub, so its step shows no marker, whereas the
     * library's indicator starts with its own default complete, attention and default drawables.
     */
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private Drawable mAttentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        mTexts = texts == null ? new ArrayList<String>() : texts;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        mComplectingPosition = position;
        return refresh();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        mReverse = reverse;
        return refresh();
    }

    /** Scales the space between the steps. */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        mLinePaddingProportion = proportion;
        return refresh();
    }

    public VerticalStepView setTextSize(int textSizeSp) {
        mTextSize = textSizeSp;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mCompletedLineColor = color;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mUnCompletedLineColor = color;
        return refresh();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        mComplectedTextColor = color;
        return refresh();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        mUnComplectedTextColor = color;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        mCompleteIcon = icon;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        mDefaultIcon = icon;
        return refresh();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        mAttentionIcon = icon;
        return refresh();
    }

    private VerticalStepView refresh() {
        removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        List<String> texts = new ArrayList<>(mTexts);
        if (mReverse) {
            Collections.reverse(texts);
        }
        for (int i = 0; i < texts.size(); i++) {
            int step = mReverse ? texts.size() - 1 - i : i;
            boolean done = step < mComplectingPosition;

            LinearLayout row = new LinearLayout(getContext());
            LinearLayout marker = new LinearLayout(getContext());
            marker.setOrientation(VERTICAL);
            marker.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(done ? mCompleteIcon : step == mComplectingPosition ? mAttentionIcon : mDefaultIcon);
            marker.addView(icon, new LayoutParams((int) (20 * dp), (int) (20 * dp)));
            if (i < texts.size() - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(done ? mCompletedLineColor : mUnCompletedLineColor);
                marker.addView(line, new LayoutParams((int) (2 * dp), 0, 1));
            }
            row.addView(marker, new LayoutParams((int) (24 * dp), ViewGroup.LayoutParams.MATCH_PARENT));

            TextView text = new TextView(getContext());
            text.setText(texts.get(i));
            text.setTextSize(mTextSize);
            text.setTextColor(done ? mComplectedTextColor : mUnComplectedTextColor);
            text.setPadding((int) (8 * dp), 0, 0, (int) (4 * dp * mLinePaddingProportion));
            row.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
}
