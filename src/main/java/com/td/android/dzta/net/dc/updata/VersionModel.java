package com.td.android.dzta.net.dc.updata;

import com.td.android.dzta.net.ta.model.DataModel;

/**
 * Reply of the version check (getNewApp): code 1000 with the newest version in data, or 1005 when
 * there is nothing newer. version_code is compared with the installed versionCode; url is the
 * apk's path under the base address.
 */
public class VersionModel extends DataModel<VersionModel.DataBean> {

    public static class DataBean {

        private int version_code;
        private String version_name;
        private String update_info;
        private String url;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getUpdate_info() {
            return update_info;
        }

        public void setUpdate_info(String update_info) {
            this.update_info = update_info;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
