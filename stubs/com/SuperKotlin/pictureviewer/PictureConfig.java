// Stand-in for PictureViewer (com.SuperKotlin.pictureviewer): the picture list and options; build()
// writes them to the static fields that ImagePagerActivity and the callers read.
package com.SuperKotlin.pictureviewer;

import java.util.ArrayList;

public class PictureConfig {

    public static ArrayList<String> list;
    public static int position;
    public static int resId;
    public static boolean needDownload;
    public static boolean isShowNumber;
    public static String downloadPath;

    public static class Builder {
        private ArrayList<String> list = new ArrayList<>();
        private int position;
        private int resId;
        private boolean needDownload;
        private boolean isShowNumber = true;
        private String downloadPath;

        public Builder setListData(ArrayList<String> list) {
            this.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            this.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            this.needDownload = needDownload;
            return this;
        }

        /** The placeholder shown while a picture loads. */
        public Builder setPlacrHolder(int resId) {
            this.resId = resId;
            return this;
        }

        public PictureConfig build() {
            PictureConfig.list = list;
            PictureConfig.position = position;
            PictureConfig.resId = resId;
            PictureConfig.needDownload = needDownload;
            PictureConfig.isShowNumber = isShowNumber;
            PictureConfig.downloadPath = downloadPath;
            return new PictureConfig();
        }
    }
}
