// Stand-in for FilePicker (com.ess.filepicker): collects the options and starts FilePickerActivity
// for a result; the picked files come back as an ArrayList<EssFile> under "extra_result_selection".
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePicker {

    private final Activity mActivity;
    private int mMaxCount = Integer.MAX_VALUE;
    private int mTheme;
    private String[] mFileTypes = new String[0];
    private int mRequestCode;

    private FilePicker(Activity activity) {
        this.mActivity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /** Files are offered by their type (extension), which is the only way this picker works. */
    public FilePicker chooseForMimeType() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
        return this;
    }

    /** A style resource applied to the picker screen. */
    public FilePicker setTheme(int theme) {
        this.mTheme = theme;
        return this;
    }

    /** Extensions without the dot, e.g. "pdf". */
    public FilePicker setFileTypes(String... fileTypes) {
        this.mFileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mActivity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, mMaxCount);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, mTheme);
        intent.putExtra(FilePickerActivity.EXTRA_FILE_TYPES, mFileTypes);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
