/*
 * Builds an attach popup that lists up to three text rows and reports which row was tapped. The
 * constructor stores the strings and the callback. Then onCreate, working on the layout named by
 * getImplLayoutId, shows one row per string and fills in its text. It wires each visible row to
 * dismiss the popup and pass its index and string to the callback. Row order in the layout matches
 * list order, so the row at index i always reports itemStr.get(i).
 */
package com.td.android.dzta.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.td.android.dzta.R;

import java.util.List;

/**
 * Description: 列表Item
 *
 */
public class HorizontalPopupView extends HorizontalAttachPopupView {

    /**
     * Holds the row labels, one per visible row. The list size picks how many rows onCreate shows.
     */
    private List<String> itemStr = null;
    private OnClickCallBack mCallBack;
    /**
     * Each row is a LinearLayout whose child 0 must be a TextView and which must have a child 1.
     * onCreate casts and indexes these children without checks.
     */
    LinearLayout mItem1, mItem2, mItem3;

    /**
     * Leaves itemStr null, and onCreate calls itemStr.size(), so a popup shown from this
     * constructor would throw; the list constructor is the one that sets it.
     */
    public HorizontalPopupView(Context context) {
        super(context);
    }

    public HorizontalPopupView(Context context, List<String> itemStr, OnClickCallBack callBack) {
        super(context);

        this.itemStr = itemStr;
        this.mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain item1, item2 and item3 with the child structure described on
        // the fields.
        return R.layout.layout_horizontal_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mItem1 = (LinearLayout)findViewById(R.id.item1);
        mItem2 = (LinearLayout)findViewById(R.id.item2);
        mItem3 = (LinearLayout)findViewById(R.id.item3);

        // Only sizes 1, 2 and 3 match a case. For any other size, including an empty list, no rows
        // are changed and no listeners are set, so rows keep their layout-defined visibility. For
        // example, a list of two strings shows rows 1 and 2, hides row 3, and wires only the first
        // two rows.
        switch (itemStr.size()) {
            case 1:
                mItem1.setVisibility(View.VISIBLE);
                ((TextView) mItem1.getChildAt(0)).setText(itemStr.get(0));
                mItem2.setVisibility(View.GONE);
                mItem3.setVisibility(View.GONE);

                mItem1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before the null check, so a tap always closes the popup even
                        // when no callback was given.
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(0, itemStr.get(0));
                    }
                });

                // Hides child 1 of the last visible row. The two-item and three-item cases do the
                // same for item2 and item3.
                mItem1.getChildAt(1).setVisibility(View.GONE);
                break;
            case 2:
                mItem1.setVisibility(View.VISIBLE);
                mItem2.setVisibility(View.VISIBLE);
                mItem3.setVisibility(View.GONE);

                ((TextView) mItem1.getChildAt(0)).setText(itemStr.get(0));
                ((TextView) mItem2.getChildAt(0)).setText(itemStr.get(1));

                mItem1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(0, itemStr.get(0));
                    }
                });

                mItem2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(1, itemStr.get(1));
                    }
                });

                mItem2.getChildAt(1).setVisibility(View.GONE);
                break;
            case 3:
                mItem1.setVisibility(View.VISIBLE);
                mItem2.setVisibility(View.VISIBLE);
                mItem3.setVisibility(View.VISIBLE);

                ((TextView) mItem1.getChildAt(0)).setText(itemStr.get(0));
                ((TextView) mItem2.getChildAt(0)).setText(itemStr.get(1));
                ((TextView) mItem3.getChildAt(0)).setText(itemStr.get(2));

                mItem1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(0, itemStr.get(0));
                    }
                });

                mItem2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(1, itemStr.get(1));
                    }
                });

                mItem3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                        if (mCallBack == null) return;
                        mCallBack.onClick(2, itemStr.get(2));
                    }
                });

                mItem3.getChildAt(1).setVisibility(View.GONE);

                break;
        }
    }


    /**
     * pos is the zero-based row index and item is the string from itemStr at that index.
     */
    public interface OnClickCallBack {
        void onClick(int pos, String item);
    }
}
