/*
 * Drives picking an image from the camera or the gallery and optionally cropping it with uCrop,
 * for either an Activity or a Fragment host. A selectImageFrom... call first reserves a
 * timestamped crop target under ROOT_DIR and then starts the pick intent. The host must forward
 * its onActivityResult here. That method either hands the picked Uri straight to the listener or,
 * when the static needCrop flag is set, starts uCrop and later reports the cropped Uri or the crop
 * error.
 */
package com.td.android.baselib.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class PhotoHelper {


    /**
     * Receives the final image Uri, cropped or not, and any crop failure. With no listener set,
     * results are dropped without notice.
     */
    public interface PhotoHelperListener {
        void handleCropResult(Uri uri);

        void handleCropError(Throwable cropError);
    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. If the host
     * forwards all of its results here, its own request codes must not reuse 1 or 2.
     */
    public final static int REQUEST_SELECT_PICTURE_FROM_ALBUM = 0x01;
    public final static int REQUEST_SELECT_PICTURE_FROM_CAMERA = 0x02;

    private static final String TAG = "PhotoHelper";
    private String imageFileName;
    private Fragment fragment;
    private Activity activity;
    private Uri imageUri;

    /**
     * Resolved once, when the class is loaded, from the external storage root. The crop target and
     * the copyNewImage files both live in ROOT_DIR.
     */
    public final static String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String ICON_CACHE = "/AliLock/icon_cache/";
    public final static String ROOT_DIR = EXTERNAL_STORAGE_PATH + ICON_CACHE;
    /**
     * Static, so setting it through one helper changes whether every instance crops.
     */
    private static boolean needCrop = false;
    private int cropWidth;
    private int cropHeight;
    private PhotoHelperListener listener;

    /**
     * Takes the activity from the fragment at construction, so the fragment must already be
     * attached. Requests then start through the fragment, so their results come back to it.
     */
    public PhotoHelper(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    public PhotoHelper(Activity activity) {
        this.activity = activity;
    }

    public static void setNeedCrop(boolean needCrop) {
        PhotoHelper.needCrop = needCrop;
    }

    private void createImageFile() {
        // The name is kept for startCrop and copyNewImage, which both rebuild this path. The file
        // is created here only if it does not exist yet.
        imageFileName = System.currentTimeMillis() + ".jpeg";
        File file = new File(ROOT_DIR, imageFileName);
        if (!file.exists()) {
            FileUtils.createOrExistsFile(file);
        }
    }

    public void selectImageFromCamera() {
        createImageFile();
        LogUtils.e(TAG, "selectImageFromCamera: ");
        // The camera writes to a separate file under /temp/ on external storage, not to the crop
        // target. Its parent folder is created when missing.
        File cameraFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!cameraFile.getParentFile().exists()) cameraFile.getParentFile().mkdirs();
        // Kept in imageUri so onActivityResult can fall back to it when the camera returns no data
        // Uri.
        imageUri = getFileUriBySysVersion(cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app use the content Uri that FileProvider returns on newer Android
        // versions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_SELECT_PICTURE_FROM_CAMERA);
        } else {
            activity.startActivityForResult(intent, REQUEST_SELECT_PICTURE_FROM_CAMERA);
        }
    }

    /**
     * Width and height stay in the fields after this call. Later calls without a size still crop
     * to them until a new size is given.
     */
    public void selectImageFromCamera(int w, int h) {
        this.cropWidth = w;
        this.cropHeight = h;
        selectImageFromCamera();
    }

    public void selectImageFromAlbum() {
        createImageFile();
        LogUtils.e(TAG, "selectImageFromAlbum: ");
        Intent intent = new Intent();
        // Asks for any image type through ACTION_GET_CONTENT, limited to openable items and shown
        // in a chooser.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (fragment != null) {
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_PICTURE_FROM_ALBUM);
        } else {
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_PICTURE_FROM_ALBUM);
        }
    }

    public void selectImageFromAlbum(int w, int h) {
        this.cropWidth = w;
        this.cropHeight = h;
        selectImageFromAlbum();
    }

    private Uri getFileUriBySysVersion(File file) {
        // From Android 7.0 (API 24), file Uris may not be handed to other apps, so a FileProvider
        // content Uri is used instead. The manifest must declare a provider whose authority is the
        // package name plus ".provider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    //裁剪相关方法
    public void startCrop(Uri source) {
        LogUtils.e(TAG, "startCrop: ");
        // Needs imageFileName from an earlier selectImageFrom... call. The cropped output is
        // written to that reserved file.
        Uri destinationUri = Uri.fromFile(new File(ROOT_DIR, imageFileName));
        UCrop uCrop = UCrop.of(source, destinationUri);
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        // With a fragment host, uCrop starts through the fragment, so its UCrop.REQUEST_CROP
        // result returns to that fragment's onActivityResult.
        if (fragment != null) {
            uCrop.start(activity, fragment);
        } else {
            uCrop.start(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult: requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only RESULT_OK reaches the pick and crop branches; a cancelled pick falls through and
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE_FROM_CAMERA) {
                // Camera case: a returned data Uri is used first. With no Intent, or no Uri in it,
                // the EXTRA_OUTPUT file in imageUri is used instead. In each case the Uri goes to
                // the listener, or into startCrop when needCrop is set.
                if (data != null) {
                    Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        LogUtils.i(TAG, "selectedUri:" + selectedUri);
                        if (!needCrop) {
                            if (listener != null)
                                listener.handleCropResult(selectedUri);
                            return;
                        }
                        startCrop(selectedUri);
                    } else {
                        LogUtils.e(TAG, "onActivityResult 错误:不能获得选择的图片");
                        if (!needCrop) {
                            if (listener != null)
                                listener.handleCropResult(imageUri);
                            return;
                        }
                        startCrop(imageUri);
                    }
                } else {
                    if (!needCrop) {
                        if (listener != null)
                            listener.handleCropResult(imageUri);
                        return;
                    }
                    startCrop(imageUri);
                }
            } else if (requestCode == REQUEST_SELECT_PICTURE_FROM_ALBUM) {
                // Album case: with no Uri, only an error is logged and the listener is not called.
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    LogUtils.i(TAG, "selectedUri:" + selectedUri);
                    if (!needCrop) {
                        if (listener != null)
                            listener.handleCropResult(selectedUri);
                        return;
                    }
                    startCrop(selectedUri);
                } else {
                    LogUtils.e(TAG, "onActivityResult 错误:不能获得选择的图片");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        // Checked apart from RESULT_OK so that a failed crop reaches the listener's
        // handleCropError.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void handleCropResult(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        if (listener != null)
            listener.handleCropResult(resultUri);
    }

    private void handleCropError(Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (listener != null)
            listener.handleCropError(cropError);
    }

    private UCrop basisConfig(UCrop uCrop) {
        // Starts from a 1:1 ratio and a 600x600 size cap. When both cropWidth and cropHeight are
        // non-zero, e.g. 400 and 300, the ratio becomes 400:300 and the cap 400x300. A single zero
        // dimension keeps the defaults.
        uCrop = uCrop.useSourceImageAspectRatio();
        uCrop = uCrop.withAspectRatio(1, 1);
        uCrop = uCrop.withMaxResultSize(600, 600);
        if (cropWidth != 0 && cropHeight != 0) {
            uCrop = uCrop.withAspectRatio(cropWidth, cropHeight);
            uCrop = uCrop.withMaxResultSize(cropWidth, cropHeight);
        }
        return uCrop;
    }

    /*设置uCrop的一些高级属性，可不设置*/
    private UCrop advancedConfig(UCrop uCrop) {
        // Output is saved as PNG at quality 100, with the crop frame shown and the bottom controls
        // visible. Free-style cropping lets the user drag the frame's edges freely.
        UCrop.Options options = new UCrop.Options();
        //格式
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        //裁剪质量
        options.setCompressionQuality(100);
        //设置各选项卡允许的手势
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.ALL);
        //最大缩放比例
        options.setMaxScaleMultiplier(5);
        //裁剪框显示
        options.setShowCropFrame(true);
        //设置底部菜单栏是否显示
        options.setHideBottomControls(false);
        //设置是否为自由格式
        options.setFreeStyleCropEnabled(true);
        return uCrop.withOptions(options);
    }

    //复制裁剪后的图片
    @Deprecated
    public boolean copyNewImage(String fileName) {
        // Copies the reserved file named by imageFileName to fileName in the same folder. Returns
        // false when the source is missing, is not a regular file, or any I/O step fails.
        File fromFile = new File(ROOT_DIR, imageFileName);
        if (!fromFile.exists()) {
            LogUtils.d(TAG, "源文件不存在:" + fromFile.getAbsolutePath());
            return false;
        }
        if (!fromFile.isFile()) {
            LogUtils.d(TAG, "复制文件失败，源文件:" + fromFile.getAbsolutePath() + "不是一个文件！");
            return false;
        }
        File toFile = new File(ROOT_DIR, fileName);
        if (!toFile.exists()) {
            try {
                toFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        FileInputStream fromSteam = null;
        FileOutputStream toStream = null;
        try {
            fromSteam = new FileInputStream(fromFile);
            toStream = new FileOutputStream(toFile);
            fromChannel = fromSteam.getChannel();
            toChannel = toStream.getChannel();
            // Copies the whole source, from position 0, in one transferFrom call. An existing
            // target file is truncated when its output stream is opened.
            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
            LogUtils.d(TAG, "copyNewImage 成功");
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Streams are closed first and then their channels. Each close has its own try, so one
            // failure does not skip the rest.
            if (toStream != null) {
                try {
                    toStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fromSteam != null) {
                try {
                    fromSteam.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (toChannel != null) {
                try {
                    toChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fromChannel != null) {
                try {
                    fromChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setPhotoHelperListener(PhotoHelperListener listener) {
        this.listener = listener;
    }

}
