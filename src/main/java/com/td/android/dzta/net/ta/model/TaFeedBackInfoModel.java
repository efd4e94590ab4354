/*
 * Holds one feedback record as a result code, a message and a nested DataDTO, each behind a plain
 * getter and setter pair. Nothing is computed or checked here: values go in through the setters
 * and come back out unchanged.
 */
package com.td.android.dzta.net.ta.model;

public class TaFeedBackInfoModel {

    /**
     * Without a constructor, code stays 0 and msg and data stay null until set, so a caller must
     * null-check getData before reading any of its fields.
     */
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataDTO can be created and filled on its own without an outer instance;
     * every field is independent of the others.
     */
    public static class DataDTO {

        /**
         * id and proposal_id are ints defaulting to 0, so an unset id reads the same as an
         * explicit 0. proposal_id and the String proposal_no are stored separately and never
         * checked against each other.
         */
        private int id;
        private int proposal_id;
        private String reason;
        private String proposal_no;
        private String proposer;
        private String jc;
        private String feedback_opinion;
        private String feedback_deal_type;
        private String feedback_deal_attitude;
        /**
         * feedback_time is kept as a String, so no date format is parsed or checked here.
         */
        private String feedback_time;
        private String feedback_deal_execute;
        private String feedback_satisfaction;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProposal_id() {
            return proposal_id;
        }

        public void setProposal_id(int proposal_id) {
            this.proposal_id = proposal_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getProposal_no() {
            return proposal_no;
        }

        public void setProposal_no(String proposal_no) {
            this.proposal_no = proposal_no;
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

        public String getFeedback_opinion() {
            return feedback_opinion;
        }

        public void setFeedback_opinion(String feedback_opinion) {
            this.feedback_opinion = feedback_opinion;
        }

        public String getFeedback_deal_type() {
            return feedback_deal_type;
        }

        public void setFeedback_deal_type(String feedback_deal_type) {
            this.feedback_deal_type = feedback_deal_type;
        }

        public String getFeedback_deal_attitude() {
            return feedback_deal_attitude;
        }

        public void setFeedback_deal_attitude(String feedback_deal_attitude) {
            this.feedback_deal_attitude = feedback_deal_attitude;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        /**
         * Accepts any String, including null or empty, and overwrites the previous value.
         */
        public void setFeedback_time(String feedback_time) {
            this.feedback_time = feedback_time;
        }

        public String getFeedback_deal_execute() {
            return feedback_deal_execute;
        }

        public void setFeedback_deal_execute(String feedback_deal_execute) {
            this.feedback_deal_execute = feedback_deal_execute;
        }

        public String getFeedback_satisfaction() {
            return feedback_satisfaction;
        }

        /**
         * Like every setter in this class, this stores the value as given, so passing null clears
         * the field.
         */
        public void setFeedback_satisfaction(String feedback_satisfaction) {
            this.feedback_satisfaction = feedback_satisfaction;
        }
    }
}
