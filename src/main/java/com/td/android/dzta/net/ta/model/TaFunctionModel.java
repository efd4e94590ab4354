/*
 * Carries a result code, a message and a DataDTO of nineteen int flags, each behind a getter and
 * setter pair. The class only stores values. It does not interpret a flag, combine flags or tie a
 * code to a particular data shape, so any rule about what a flag value allows lives with the
 * caller.
 */
package com.td.android.dzta.net.ta.model;

public class TaFunctionModel {

    /**
     * Fields here are declared with data before msg, which has no effect on the accessors. code is
     * 0 and data is null until they are set.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every field is an int with no initializer, so a flag that is never set reads 0 and cannot be
     * told apart from one explicitly set to 0.
     */
    public static class DataDTO {

        /**
         * Each flag is independent: none is derived from another, and setting one never changes
         * the rest.
         */
        private int leader_priv;
        private int recommend_priv;
        private int delete_priv;
        private int back_priv;
        private int jiaoban_priv;
        private int submit_priv;
        private int examine_priv;
        private int sign_priv;
        private int feedback_priv;
        private int feedback_list_priv;
        private int edit_feedback_priv;
        private int reply_priv;
        private int reply_list_priv;
        private int edit_reply_priv;
        private int follow_priv;
        private int refuse_sign_priv;
        private int edit_examine_priv;
        private int update_priv;

        /**
         * This accessor pair sits above the field it uses. Java resolves members regardless of
         * their order in the source, so moving the field would not change behaviour.
         */
        public int getReply_priv_process() {
            return reply_priv_process;
        }

        public void setReply_priv_process(int reply_priv_process) {
            this.reply_priv_process = reply_priv_process;
        }

        /**
         * Like the other flags, this defaults to 0 because it has no initializer.
         */
        private int reply_priv_process;//回复意见是否有权限

        public int getUpdate_priv() {
            return update_priv;
        }

        public void setUpdate_priv(int update_priv) {
            this.update_priv = update_priv;
        }

        public int getLeader_priv() {
            return leader_priv;
        }

        public void setLeader_priv(int leader_priv) {
            this.leader_priv = leader_priv;
        }

        public int getRecommend_priv() {
            return recommend_priv;
        }

        public void setRecommend_priv(int recommend_priv) {
            this.recommend_priv = recommend_priv;
        }

        public int getDelete_priv() {
            return delete_priv;
        }

        public void setDelete_priv(int delete_priv) {
            this.delete_priv = delete_priv;
        }

        public int getBack_priv() {
            return back_priv;
        }

        public void setBack_priv(int back_priv) {
            this.back_priv = back_priv;
        }

        public int getJiaoban_priv() {
            return jiaoban_priv;
        }

        /**
         * Stores any int, negative values included; no range is enforced for this flag or any
         * other.
         */
        public void setJiaoban_priv(int jiaoban_priv) {
            this.jiaoban_priv = jiaoban_priv;
        }

        public int getSubmit_priv() {
            return submit_priv;
        }

        public void setSubmit_priv(int submit_priv) {
            this.submit_priv = submit_priv;
        }

        public int getExamine_priv() {
            return examine_priv;
        }

        public void setExamine_priv(int examine_priv) {
            this.examine_priv = examine_priv;
        }

        public int getSign_priv() {
            return sign_priv;
        }

        public void setSign_priv(int sign_priv) {
            this.sign_priv = sign_priv;
        }

        public int getFeedback_priv() {
            return feedback_priv;
        }

        public void setFeedback_priv(int feedback_priv) {
            this.feedback_priv = feedback_priv;
        }

        public int getFeedback_list_priv() {
            return feedback_list_priv;
        }

        public void setFeedback_list_priv(int feedback_list_priv) {
            this.feedback_list_priv = feedback_list_priv;
        }

        public int getEdit_feedback_priv() {
            return edit_feedback_priv;
        }

        public void setEdit_feedback_priv(int edit_feedback_priv) {
            this.edit_feedback_priv = edit_feedback_priv;
        }

        public int getReply_priv() {
            return reply_priv;
        }

        public void setReply_priv(int reply_priv) {
            this.reply_priv = reply_priv;
        }

        public int getReply_list_priv() {
            return reply_list_priv;
        }

        public void setReply_list_priv(int reply_list_priv) {
            this.reply_list_priv = reply_list_priv;
        }

        public int getEdit_reply_priv() {
            return edit_reply_priv;
        }

        public void setEdit_reply_priv(int edit_reply_priv) {
            this.edit_reply_priv = edit_reply_priv;
        }

        public int getFollow_priv() {
            return follow_priv;
        }

        public void setFollow_priv(int follow_priv) {
            this.follow_priv = follow_priv;
        }

        public int getRefuse_sign_priv() {
            return refuse_sign_priv;
        }

        public void setRefuse_sign_priv(int refuse_sign_priv) {
            this.refuse_sign_priv = refuse_sign_priv;
        }

        public int getEdit_examine_priv() {
            return edit_examine_priv;
        }

        /**
         * No method reads the flags together, so a caller checking several must call each getter
         * in turn, including the reply_priv_process pair near the top.
         */
        public void setEdit_examine_priv(int edit_examine_priv) {
            this.edit_examine_priv = edit_examine_priv;
        }
    }
}
