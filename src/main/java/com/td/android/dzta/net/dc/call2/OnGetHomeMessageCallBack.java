/*
 * Callback pair: onSuccess receives a list of MessageModel.DataBean items, onFail receives a
 * message.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.MessageModel;

import java.util.List;

public interface OnGetHomeMessageCallBack {
    void onSuccess(List<MessageModel.DataBean> list);

    void onFail(String msg);
}
