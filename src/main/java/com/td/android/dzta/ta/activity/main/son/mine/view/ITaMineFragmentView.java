/*
 * Single callback through which a presenter hands fresh user profile data back to the view.
 */
package com.td.android.dzta.ta.activity.main.son.mine.view;

import com.td.android.dzta.net.ta.model.BaseUserInfoModel;

public interface ITaMineFragmentView {


    public void setData(BaseUserInfoModel.DataDTO dataDTO);

}
