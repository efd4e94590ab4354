/*
 * Lets the presenter push the home summary counts back to the screen.
 */
package com.td.android.dzta.ta.activity.main.son.home.view;

import com.td.android.dzta.net.ta.model.TaHomeInfoModel;

public interface ITAHomeFragmentView {

    void setData(TaHomeInfoModel.DataDTO data);
}
