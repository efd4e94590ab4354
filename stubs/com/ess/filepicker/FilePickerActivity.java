// Stand-in for FilePicker (com.ess.filepicker): the picker screen. It lists the files of the given
// types found under external storage, a tap toggles a file (up to the max count), and "确定" returns
// them as an ArrayList<EssFile> under "extra_result_selection". Back, or nothing chosen, returns
// RESULT_CANCELED with no data.
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "extra_max_count";
    static final String EXTRA_THEME = "extra_theme";
    static final String EXTRA_FILE_TYPES = "extra_file_types";
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final List<File> mFiles = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mList;
    private TextView mHeader;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mHeader = new TextView(this);
        mHeader.setPadding(pad, pad, pad, pad);
        mHeader.setText("正在扫描文件...");
        root.addView(mHeader);

        mList = new ListView(this);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.getCheckedItemCount() > mMaxCount) {
                    mList.setItemChecked(position, false);
                    Toast.makeText(FilePickerActivity.this, "最多只能选择" + mMaxCount + "个文件", Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("没有找到文件");
        empty.setVisibility(View.GONE);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        scan(types == null ? new String[0] : types, empty);
    }

    /** Looks for the files on a worker thread, newest first, then fills the list. */
    private void scan(final String[] types, final TextView empty) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<File> found = new ArrayList<>();
                collect(Environment.getExternalStorageDirectory(), types, found);
                Collections.sort(found, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        return Long.compare(f2.lastModified(), f1.lastModified());
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        mFiles.clear();
                        mFiles.addAll(found);
                        mAdapter.clear();
                        for (File file : found) {
                            mAdapter.add(file.getName());
                        }
                        mList.setEmptyView(empty);
                        showCount();
                    }
                });
            }
        }).start();
    }

    private static void collect(File dir, String[] types, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, types, out);
            } else if (matches(child.getName(), types)) {
                out.add(child);
            }
        }
    }

    private static boolean matches(String name, String[] types) {
        if (types.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (lower.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void showCount() {
        int count = mList.getCheckedItemCount();
        mHeader.setText(mMaxCount == Integer.MAX_VALUE ? "已选择 " + count : "已选择 " + count + "/" + mMaxCount);
    }

    private void confirm() {
        ArrayList<EssFile> picked = new ArrayList<>();
        SparseBooleanArray checked = mList.getCheckedItemPositions();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i) && checked.keyAt(i) < mFiles.size()) {
                picked.add(new EssFile(mFiles.get(checked.keyAt(i)).getAbsolutePath()));
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, picked);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
