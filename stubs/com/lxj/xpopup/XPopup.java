/*
 * The Builder's settings go into one PopupInfo that asCustom hands to the popup, so atView,
 * dismissOnBackPressed, dismissOnTouchOutside and popupPosition must be called before any asX
 * method. The confirm, input and list popups build their views in code inside onCreate on the
 * first show, with no layout resource and no show or dismiss animation, unlike XPopup, which
 * animates its popups.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for the XPopup library's entry point: Builder makes the loading, confirm, input,
 * list and custom popups the app shows. List items and buttons are plain TextViews with their
 * text; a tap closes the popup and then calls the listener.
 */
public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        /** context may be null when only asCustom is used; the popup shows from its own context. */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Styling only: every popup dims the screen behind it the same way. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(String title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context).setTitle(title));
        }

        public BasePopupView asConfirm(final String title, final String content, final OnConfirmListener listener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    addConfirm(this, title, content, null, listener, null);
                }
            });
        }

        public BasePopupView asInputConfirm(final String title, final String content, final OnInputConfirmListener listener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    addConfirm(this, title, content, new EditText(getContext()), null, listener);
                }
            });
        }

        public BasePopupView asCenterList(String title, String[] data, OnSelectListener listener) {
            return asCenterList(title, data, null, listener);
        }

        /** iconIds are not shown. */
        public BasePopupView asCenterList(final String title, final String[] data, int[] iconIds, final OnSelectListener listener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    addList(this, title, data, listener);
                }
            });
        }

        public BasePopupView asBottomList(final String title, final String[] data, final OnSelectListener listener) {
            return asCustom(new BottomPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    addList(this, title, data, listener);
                }
            });
        }

        /** iconIds are not shown. */
        public BasePopupView asAttachList(final String[] data, int[] iconIds, final OnSelectListener listener) {
            return asCustom(new AttachPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    addList(this, null, data, listener);
                }
            });
        }
    }

    private static void addList(final BasePopupView popup, String title, final String[] data, final OnSelectListener listener) {
        LinearLayout panel = panel(popup);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = text(popup, data[i], 16);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    listener.onSelect(position, data[position]);
                }
            });
            panel.addView(item);
        }
        ScrollView scroll = new ScrollView(popup.getContext());
        scroll.addView(panel);
        LinearLayout root = panel(popup);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(popup, title, 18);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        root.addView(scroll);
        popup.addView(root);
    }

    private static void addConfirm(final BasePopupView popup, String title, String content, final EditText input,
                                   final OnConfirmListener confirmListener, final OnInputConfirmListener inputListener) {
        LinearLayout root = panel(popup);
        root.addView(text(popup, title, 18));
        if (!TextUtils.isEmpty(content)) {
            root.addView(text(popup, content, 15));
        }
        if (input != null) {
            root.addView(input);
        }
        LinearLayout buttons = new LinearLayout(popup.getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text(popup, "取消", 16);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        TextView confirm = text(popup, "确定", 16);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (inputListener != null) {
                    // The input listener is passed only by asInputConfirm, which also passes the
                    // EditText, so input is never null on this path.
                    inputListener.onConfirm(input.getText().toString());
                } else if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        popup.addView(root);
    }

    private static LinearLayout panel(View popup) {
        LinearLayout panel = new LinearLayout(popup.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    private static TextView text(View popup, String text, int sp) {
        int pad = (int) (14 * popup.getResources().getDisplayMetrics().density);
        TextView view = new TextView(popup.getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
