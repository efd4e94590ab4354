package com.td.android.dzta.net.ta.model;

/**
 * Reply of signBackExamin: one sign-back record, shaped as a row of the sign-back list
 * (TaCbThModel), plus the review opinion examni_info.
 */
public class CbThCheckInfoModel extends DataModel<CbThCheckInfoModel.DataDTO> {

    public static class DataDTO extends TaCbThModel.DataDTO {

        private String examni_info;

        public String getExamni_info() {
            return examni_info;
        }

        public void setExamni_info(String examni_info) {
            this.examni_info = examni_info;
        }
    }
}
