package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: two linked columns of tappable labels
 * (level 2 shows options2Items.get(level-1 index)); confirm gives the chosen indexes.
 * Labels come from getPickerViewText(), else toString().
 */
public class OptionsPickerView extends BasePickerView {
    private static final int SELECTED = 0xFF1E88E5;
    private final OnOptionsSelectListener listener;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private int option1;
    private int option2;
    private LinearLayout column1;
    private LinearLayout column2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int gravity) {
        super(context, title, gravity);
        this.listener = listener;
    }

    /** options3Items are not shown. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items, List<?> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    @Override
    protected View createContent() {
        LinearLayout columns = new LinearLayout(context);
        int height = context.getResources().getDisplayMetrics().heightPixels / 3;
        column1 = new LinearLayout(context);
        columns.addView(scroll(column1), new LinearLayout.LayoutParams(0, height, 1));
        if (options2Items != null) {
            column2 = new LinearLayout(context);
            columns.addView(scroll(column2), new LinearLayout.LayoutParams(0, height, 1));
        }
        fill(column1, options1Items, 1);
        fillColumn2();
        return columns;
    }

    private ScrollView scroll(LinearLayout column) {
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    private void fillColumn2() {
        if (column2 != null) {
            fill(column2, option1 < options2Items.size() ? options2Items.get(option1) : null, 2);
        }
    }

    private void fill(LinearLayout column, List<?> items, final int level) {
        column.removeAllViews();
        int selected = level == 1 ? option1 : option2;
        for (int i = 0; items != null && i < items.size(); i++) {
            final int index = i;
            TextView item = text(label(items.get(i)));
            item.setTextColor(i == selected ? SELECTED : Color.BLACK);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (level == 1) {
                        option1 = index;
                        option2 = 0;
                        fill(column1, options1Items, 1);
                        fillColumn2();
                    } else {
                        option2 = index;
                        fillColumn2();
                    }
                }
            });
            column.addView(item);
        }
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        try {
            // The library reads a label only through IPickerViewData and otherwise uses
            // toString(); this stub also calls a public getPickerViewText() found by reflection on
            // any other item.
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (options1Items != null && !options1Items.isEmpty()) {
            // The third index is always 0 in this stub, whereas the library passes the chosen
            // third-level index when options3Items are given.
            listener.onOptionsSelect(option1, option2, 0, v);
        }
    }
}
