/*
 * Callback through which the presenter hands loaded details to the fragment.
 */
package com.td.android.dzta.ta.activity.ta.info.son.reply.view;

import com.td.android.dzta.net.ta.model.TaInfoModel;

public interface ICbdwReplyFragmentView {
    void setData(TaInfoModel model);
}
