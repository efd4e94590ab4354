// Stand-in for PictureViewer (com.SuperKotlin.pictureviewer): the per-picture options callers set
// before opening ImagePagerActivity, which reads them for each page.
package com.SuperKotlin.pictureviewer;

public class ImageDetailFragment {

    /** Placeholder drawable shown while a picture loads; 0 for none. */
    public static int mImageLoading;
    /** Downloading pictures is not offered by this stand-in; callers always pass false. */
    public static boolean mNeedDownload;
}
