package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of uploadFile: one entry a stored file. id is text (the attachment lists join the ids
 * with commas); url is the file's path under the base address; suffix is its extension.
 */
public class UpFileModel extends DataModel<List<UpFileModel.DataDTO>> {

    public static class DataDTO {

        private String id;
        private String name;
        private String suffix;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
