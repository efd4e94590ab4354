// Stand-in for stepviewlib (com.github.qing.stepviewlib): a vertical list with one row per item; each
// row has a date and a content TextView that the BindViewListener fills.
package com.github.qing.stepviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    public interface BindViewListener {
        void onBindView(TextView tvDate, TextView tvContent, Object model);
    }

    private List<?> mDatas = new ArrayList<>();
    private BindViewListener mListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDatas(List<?> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        refresh();
    }

    public void setBindViewListener(BindViewListener listener) {
        mListener = listener;
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (Object model : mDatas) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView date = new TextView(getContext());
            TextView content = new TextView(getContext());
            row.addView(date);
            row.addView(content);
            if (mListener != null) {
                mListener.onBindView(date, content, model);
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
