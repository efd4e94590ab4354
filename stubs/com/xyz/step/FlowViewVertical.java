// Stand-in for FlowViewVertical (com.xyz.step): a vertical flow of nodes, each with its title and
// content; the first `progress` nodes are highlighted.
package com.xyz.step;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlowViewVertical extends LinearLayout {

    private static final int DONE_COLOR = 0xFF4CAF50;
    private static final int TODO_COLOR = 0xFF999999;

    public FlowViewVertical(Context context) {
        this(context, null);
    }

    public FlowViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setProgress(int progress, int total, String[] titles, String[] contents) {
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < total; i++) {
            int color = i < progress ? DONE_COLOR : TODO_COLOR;
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView node = new TextView(getContext());
            node.setText("●");
            node.setTextColor(color);
            node.setPadding(0, 0, pad, 0);
            row.addView(node);

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView title = new TextView(getContext());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(color);
            title.setText(titles != null && i < titles.length ? titles[i] : "");
            texts.addView(title);
            TextView content = new TextView(getContext());
            String text = contents != null && i < contents.length && contents[i] != null ? contents[i] : "";
            content.setText(text.replace("<br/>", "\n"));
            texts.addView(content);
            row.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
