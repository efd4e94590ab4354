package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** Stand-in for XPopup's PopupInfo: the Builder's settings, handed to the popup it builds. */
public class PopupInfo {
    public View atView;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public PopupPosition popupPosition = PopupPosition.Left;
}
