/*
 * Callback pair: onSuccess receives a list of deeply nested ItemModel child beans, onFail receives
 * a message string.
 */
package com.td.android.dzta.net.dc.call2;

import com.td.android.dzta.net.dc.model2.ItemModel;

import java.util.List;

public interface OnGetItemBack {
   void onSuccess(List<ItemModel.ObjBean.ChildBeanX.ChildBean> list);
   void onFail(String message);
}
