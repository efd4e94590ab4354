/*
 * Holds a login result as plain mutable objects: a numeric code and message, a top-level sys_priv
 * string, a DataDTO with user identity fields and a PrivDataDTO with five String flags. Each
 * getter returns its field as stored and each setter only assigns, so unset fields stay 0 or null
 * and nothing is checked or converted.
 */
package com.td.android.dzta.net.ta.model;

public class TaLoginModel {

    /**
     * Separate from priv_data; setting one leaves the other as it was, so the two can disagree.
     */
    private String sys_priv;
    private int code;
    private String msg;
    /**
     * This nested object stays null until set, so calling getData().getUid() on an unset model
     * throws NullPointerException.
     */
    private DataDTO data;
    private PrivDataDTO priv_data;

    public String getSys_priv() {
        return sys_priv;
    }

    public void setSys_priv(String sys_priv) {
        this.sys_priv = sys_priv;
    }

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

    public PrivDataDTO getPriv_data() {
        return priv_data;
    }

    public void setPriv_data(PrivDataDTO priv_data) {
        this.priv_data = priv_data;
    }

    public static class DataDTO {

        private String priv_name;
        private String user_priv;
        /**
         * Numeric uid and String user_id are separate fields with no link in code; either may be
         * set without the other.
         */
        private int uid;
        private String user_id;
        private String user_name;
        private String byname;

        public String getPriv_name() {
            return priv_name;
        }

        public void setPriv_name(String priv_name) {
            this.priv_name = priv_name;
        }

        public String getUser_priv() {
            return user_priv;
        }

        public void setUser_priv(String user_priv) {
            this.user_priv = user_priv;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getByname() {
            return byname;
        }

        public void setByname(String byname) {
            this.byname = byname;
        }
    }

    /**
     * Five String fields, each null until set; values are kept as text and never parsed here, so
     * any test of them, such as equals against an expected string, must guard against null.
     */
    public static class PrivDataDTO {

        private String adminPriv;
        private String examinPriv;
        private String handlePriv;
        private String jiaobanPriv;
        private String writePriv;

        public String getAdminPriv() {
            return adminPriv;
        }

        public void setAdminPriv(String adminPriv) {
            this.adminPriv = adminPriv;
        }

        public String getExaminPriv() {
            return examinPriv;
        }

        public void setExaminPriv(String examinPriv) {
            this.examinPriv = examinPriv;
        }

        public String getJiaobanPriv() {
            return jiaobanPriv;
        }

        public void setJiaobanPriv(String jiaobanPriv) {
            this.jiaobanPriv = jiaobanPriv;
        }

        public String getHandlePriv() {
            return handlePriv;
        }

        public void setHandlePriv(String handlePriv) {
            this.handlePriv = handlePriv;
        }

        public String getWritePriv() {
            return writePriv;
        }

        public void setWritePriv(String writePriv) {
            this.writePriv = writePriv;
        }
    }
}
