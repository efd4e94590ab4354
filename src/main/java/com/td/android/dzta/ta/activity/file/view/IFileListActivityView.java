package com.td.android.dzta.ta.activity.file.view;

import com.td.android.baselib.view.BasedView;

/**
 * 文件列表
 */
public interface IFileListActivityView extends BasedView {

}
