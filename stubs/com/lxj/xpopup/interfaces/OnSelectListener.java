package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnSelectListener: called with the tapped item of a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
