/*
 * Lists files from a fixed downloads folder on external storage. The list keeps only document,
 * audio, video and image suffixes, sorted by last-modified time and optionally filtered by a name
 * keyword. intiRecycleView must run before getData, because getData uses the refresh layout, the
 * list and the adapter that it sets up. sortOrder and key are shared state: the "more" menu flips
 * sortOrder, the search fragment sets key, and pull-to-refresh and load-more clear key before
 * reloading. A tap opens a file by suffix in an image pager, a video player or a file viewer. A
 * long press deletes the file after the user confirms.
 */
package com.td.android.dzta.ta.activity.file.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SuperKotlin.pictureviewer.ImageDetailFragment;
import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hanlyjiang.library.fileviewer.FileViewer;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.td.android.baselib.utils.ToastUtils;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.file.adapter.FileAdapter;
import com.td.android.dzta.ta.activity.view.PlayVideoActivity;
import com.wyt.searchbox.SearchFragment;
import com.wyt.searchbox.custom.IOnSearchClickListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileListActivityPresenterImpl implements IFileListActivityPresenter {

    private int mPage = 1;
    /**
     * 1 means newest first and any other value means oldest first. The menu toggles it between 1
     * and 0.
     */
    private int sortOrder = 1;
    /**
     * Case-sensitive substring matched against file names. An empty key turns the filter off.
     */
    private String key = "";

    private SwipeRefreshLayout mFresh;
    private SwipeRecyclerView mRecyclerView;
    private FileAdapter adapter;
    private Context context;

    private FragmentManager supportFragmentManager;
    /**
     * 搜索框
     **/
    private SearchFragment searchFragment;

    /**
     * The folder scanned on every getData call.
     */
    private String path = Environment.getExternalStorageDirectory().getPath() + "" +
            "/Android/data/com.td.android.slmdb2/downloads";

    public FileListActivityPresenterImpl(Context context, FragmentManager supportFragmentManager) {
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;

        // A search keeps the current sort order and replaces the rows with the matches.
        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                LogUtils.e(keyword);
                key = keyword;
                mPage = 1;
                getData(sortOrder);
            }
        });
    }

    @Override
    public void getData(int sortOrder) {
        // The spinner is stopped up front because the scan below runs synchronously and finishes
        // within this call.
        mFresh.setRefreshing(false);
        // Creating the folder when it is missing lets the isDir check pass on first use, which
        // yields an empty list instead of skipping the scan.
        FileUtils.createOrExistsDir(path);
        List<File> list = new ArrayList<>();
        if (FileUtils.isDir(path)) {
            // Sorting and keyword filtering happen first. The suffix filter below keeps their
            // order.
            File[] files = orderByDate(path, sortOrder);
            LogUtils.e("是目录" + files.length);
            for (File file : files) {
                // Matching is a plain suffix test without the dot. For example, "b.xlsx" is kept,
                // "a.pdf" is dropped, and a name such as "mydoc" with no extension is kept because
                // it ends with "doc".
                if (file.getName().endsWith("docx") || file.getName().endsWith("doc")
                        || file.getName().endsWith("mp3") || file.getName().endsWith("mp4")
                        || file.getName().endsWith("ppt") || file.getName().endsWith("xls")
                        || file.getName().endsWith("xlsx") || file.getName().endsWith("jpg")
                        || file.getName().endsWith("png")) {
                    list.add(file);
                }
            }
        }

        // Clearing first makes every call replace all rows rather than append to them.
        adapter.cleanData();
        if (list.size() == 0) {
            // The first flag reports whether the result is empty. The second is false in both
            // branches because a single scan returns the whole folder.
            mRecyclerView.loadMoreFinish(true, false);
        } else {
            mRecyclerView.loadMoreFinish(false, false);
        }
        adapter.addDatas(list);
    }

    /**
     * Precondition: dir must be a readable directory. listFiles returns null otherwise, and the
     * sort would then fail. For example, with f1 modified at 100 and f2 at 200, sortOrder 1
     * compares 200 to 100, which is positive, so f2 comes first.
     */
    public File[] orderByDate(String dir, final int sortOrder) {
        // 得到 文件录
        File file = new File(dir);
        File[] files = file.listFiles();
        // 对 文件夹下的 文件进行排序
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                if (sortOrder == 1) {
                    return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
                } else {
                    return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
                }
            }
        });

        // With key "rep", "report.doc" matches but "Report.doc" does not.
        if (!TextUtils.isEmpty(key)) {
            com.td.android.baselib.utils.LogUtils.e("开始筛选" + files.length);
            // 首先把符合名称的文件放入List
            List<File> matches = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                if (!files[i].getName().contains(key)) {
                    com.td.android.baselib.utils.LogUtils.e("不包含");
                } else {
                    com.td.android.baselib.utils.LogUtils.e("包含");
                    matches.add(files[i]);
                }
            }
            // 然后把list转为数组
            File[] matchArray = new File[matches.size()];
            for (int i = 0; i < matches.size(); i++) {
                matchArray[i] = matches.get(i);
            }

            return matchArray;
        } else {
            return files;
        }
    }

    @Override
    public void intiRecycleView(SwipeRecyclerView mRecyclerView, SwipeRefreshLayout mFresh) {
        this.mRecyclerView = mRecyclerView;
        this.mFresh = mFresh;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local path refers to the tapped file and hides the folder field of the same
                // name.
                String path = adapter.getOneData(position).getAbsolutePath();
                if (path.endsWith("jpg") || path.endsWith("png")) {
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add(path);
                    // The intent and the static ImageDetailFragment settings below are filled from
                    // PictureConfig's static fields after build().
                    new PictureConfig.Builder()
                            .setListData((ArrayList<String>) imageUrls)
                            .setPosition(0)
                            .setDownloadPath("pictureviewer")
                            .setIsShowNumber(false)
                            .needDownload(false)
                            .setPlacrHolder(R.mipmap.icon)
                            .build();

                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", PictureConfig.list);
                    intent.putExtra("image_index", PictureConfig.position);
                    // These fragment settings are static, so they must be assigned before the
                    // pager activity starts.
                    ImageDetailFragment.mImageLoading = PictureConfig.resId;
                    ImageDetailFragment.mNeedDownload = PictureConfig.needDownload;
                    context.startActivity(intent);
                } else if (path.endsWith("3gp") || path.endsWith("mp4")) {
                    PlayVideoActivity.startVideoPlay(context, path);
                } else {
                    // Any other suffix is turned into a Uri, resolved back to a path, and handed
                    // to FileViewer.
                    Uri uri = Uri.fromFile(adapter.getOneData(position));
                    FileViewer.viewFile(context,
                            com.td.android.baselib.utils.FileUtils.getFilePathByUri(context, uri));
                }
            }
        });
        mRecyclerView.useDefaultLoadMore();
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more clears the search and reruns the full scan. Because getData replaces
                // all rows, this reloads the whole folder.
                key = "";
                getData(sortOrder);
            }
        });
        mFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh also drops any active search.
                mPage = 1;
                key = "";
                getData(sortOrder);
            }
        });

        mRecyclerView.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                new XPopup.Builder(context)
                        .asConfirm("提示", "是否删除", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // position was captured at long-press time, and the row is removed
                                // only after the file itself was deleted. On failure the row
                                // stays.
                                if (deleteFile(adapter.getAllData().get(position).getPath())) {
                                    ToastUtils.showSuccess("删除成功");
                                    adapter.removeOneData(position);
                                } else {
                                    ToastUtils.showFail("删除失败");
                                }
                            }
                        })
                        .show();
            }
        });

        // The adapter is created last. The click handlers above read the field only when they
        // fire, so they see this instance.
        adapter = new FileAdapter(context);
        this.mRecyclerView.setAdapter(adapter);

    }

    // 删除文件
    public boolean deleteFile(String path) {
        // Returns false when nothing exists at path or the file cannot be deleted.
        boolean flag = false;
        File file = new File(path);
        if (file.exists()) {
            flag = file.delete();
            System.out.println("文件已经被成功删除");
        }
        return flag;
    }

    /**
     * Configures the back icon to close the screen and turns the submit label into a "more" menu
     * for sort order and search.
     */
    @Override
    public void changeActionBarStyle(TextView mLeftText, ImageView mBackIcon, TextView mTitleText,
                                     TextView mSubmitText, ImageView mRightIcon) {
        RxView.clicks(mBackIcon).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ((Activity) context).finish();
            }
        });

        mTitleText.setText("文件");

        // The submit label is made visible here before it is reused as the menu button.
        mSubmitText.setVisibility(View.VISIBLE);
        mSubmitText.setText("更多");
        RxView.clicks(mSubmitText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new XPopup.Builder(context)
                        .asCenterList("请选择一项", new String[]{sortOrder == 1 ? "降序" : "升序", "搜索"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                if (sortOrder == 1) {
                                                    sortOrder = 0;
                                                } else {
                                                    sortOrder = 1;
                                                }
                                                mPage = 1;
                                                getData(sortOrder);
                                                break;
                                            // Any entry other than the first opens the search box.
                                            // Its listener, set in the constructor, performs the
                                            // reload.
                                            default:
                                                searchFragment.showFragment(supportFragmentManager, "SearchFragment");
                                                break;
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

}
