/*
 * Callback receiving a ReplyInfoModel on success or an error string on failure.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.ReplyInfoModel;

public interface OnGetReplyInfoCallBack {
    void onSuccess(ReplyInfoModel replyInfoModel);
    void onFail(String error);
}
