package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnInputConfirmListener: called with the entered text of asInputConfirm. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
