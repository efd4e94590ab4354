/*
 * Callback receiving either a CodeModel result or an error message string.
 */
package com.td.android.dzta.net.ta.call;

import com.td.android.dzta.net.ta.model.CodeModel;

public interface GetCodeCallBack {
    void onSuccess(CodeModel codeModel);
    void onFail(String error);
}
