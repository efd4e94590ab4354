package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ZzInfoModel;

/**
 * onFail takes a String even though the parameter is named jsonObject.
 */
public interface OnGetZzListCallBack {
    void onSuccess(ZzInfoModel zzInfoModel);

    void onFail(String jsonObject);
}
