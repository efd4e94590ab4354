package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's IPickerViewData: an item that gives its own label to OptionsPickerView. */
public interface IPickerViewData {
    String getPickerViewText();
}
