/*
 * Gson puts one DataDTO into data, and code and msg come from DoModel. All four fields are text.
 */
package com.td.android.dzta.net.ta.model;

/**
 * Reply of getCode: the proposal number (num) for a review, with the proposal's reason, proposer
 * and circle text.
 */
public class CodeModel extends DataModel<CodeModel.DataDTO> {

    /**
     * num is a string, so any leading zeros or letters come through unchanged. Fields that are
     * missing stay null.
     */
    public static class DataDTO {

        private String num;
        private String reason;
        private String proposer;
        private String jc;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getProposer() {
            return proposer;
        }

        public void setProposer(String proposer) {
            this.proposer = proposer;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }
    }
}
