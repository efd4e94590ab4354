/*
 * Holds a response that pairs an int status code and a msg string with one DataDTO record of
 * fifty-eight text, number and untyped fields. GetJbInfoCallBack receives the whole wrapper, so
 * code and msg travel with the record rather than being stripped off. Every member is a plain
 * getter or setter with no checks, defaults or conversions: what is stored is exactly what a later
 * getter returns. No annotations rename the snake_case fields, so any mapper that fills them by
 * name depends on these exact spellings.
 */
package com.td.android.dzta.net.ta.model;

/**
 * Top-level wrapper; none of its three fields is set at construction, so code starts at 0 and msg
 * and data at null until something fills them.
 */
public class JbInfoModel {

    /**
     * Status number sent alongside the payload; an int that was never set reads as 0, which cannot
     * be told apart from a real 0.
     */
    private int code;
    /**
     * Message text carried with code; null when not supplied.
     */
    private String msg;
    /**
     * The single record; null when absent, so callers of getData should test it before reading any
     * DataDTO field.
     */
    private DataDTO data;

    /**
     * Return path for the status number; no comparison against any success value is made here.
     */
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

    /**
     * Returns the stored reference itself, so changes made through it show up in this wrapper too.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the record reference without copying; passing null clears it.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled on its own without a JbInfoModel around it.
     */
    public static  class DataDTO {

        /**
         * Numeric record key; unlike the *_id fields below it is an int, so comparing it with an
         * id kept as text needs a conversion, e.g. id 42 and the string "42" only match after
         * Integer.parseInt.
         */
        private int id;
        /**
         * Kept as text rather than a number, so leading zeros or letters in it survive exactly as
         * given.
         */
        private String proposal_no;
        /**
         * The name and the matching proposer_id are two independent strings; setting one never
         * updates the other, so callers must keep them in step, and the same holds for the other
         * name and id pairs below.
         */
        private String proposer;
        private String proposer_id;
        private String reason;
        private String content;
        private String work_unit;
        private String postal_code;
        /**
         * Kept as a String, not a boolean, so any flag value arrives as text and has to be
         * compared as text.
         */
        private String is_filing;
        private String examine_opinion;
        private String postal_address;
        private String work_telephone;
        private String home_telephone;
        private String mobile;
        private String proposal_source;
        /**
         * An int, while circles below is a String; when absent it reads 0 instead of null.
         */
        private int circles_id;
        private String proposal_layout;
        /**
         * Dates such as this one and examine_date are plain strings with no parsing, so any format
         * check is left to the caller.
         */
        private String proposal_date;
        private String proposal_sponsor;
        private String proposal_sponsor_id;
        private String proposal_assist;
        private String proposal_assist_id;
        private String send_dept;
        private String send_dept_id;
        private String seconder;
        private String seconder_id;
        private String circles;
        /**
         * Held as one String; this class does not split or parse it.
         */
        private String attch_id;
        private String sponsor;
        private String sponsor_id;
        private String assist;
        private String assist_id;
        /**
         * Numeric state; 0 is both the default for a missing value and a possible real value.
         */
        private int status;
        private String filing_type;
        /**
         * Typed as Object, as are leader_tip_user, leader_tip_time, assign_time, update_time,
         * update_user_id and recommend_time; a reader must check the runtime type, for example
         * with instanceof, before using the value as text or a number.
         */
        private Object leader_tip;
        private Object leader_tip_user;
        private Object leader_tip_time;
        private String assign_user_id;
        private Object assign_time;
        private String assign_unit;
        private String ask_complete_date;
        private String assign_opinion;
        /**
         * Unlike the string dates, this and examine_time are ints, capped at 2147483647 and 0 when
         * not set.
         */
        private int create_time;
        private String create_user_id;
        /**
         * Object here while create_time is an int, so the two times cannot be compared without
         * first converting this one.
         */
        private Object update_time;
        private Object update_user_id;
        private String proposal_type;
        /**
         * Separate from proposal_type; nothing ties the two together or picks one over the other.
         */
        private String proposal_type2;
        private int examine_time;
        private String examine_user_id;
        private String recommend_type;
        private String recommend_reason;
        private String recommend_user_id;
        private Object recommend_time;
        private String examine_user_name;
        private String examine_date;
        /**
         * Stored apart from ask_complete_date; the class never copies or reconciles one into the
         * other.
         */
        private String ask_complete_date2;
        private String jc;

        /**
         * Accessors for ask_complete_date2 and jc come first here but behave exactly like the
         * rest: a direct read and a direct write.
         */
        public String getAsk_complete_date2() {
            return ask_complete_date2;
        }

        public void setAsk_complete_date2(String ask_complete_date2) {
            this.ask_complete_date2 = ask_complete_date2;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }

        /**
         * Returns 0 for a record whose id was never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getProposer_id() {
            return proposer_id;
        }

        public void setProposer_id(String proposer_id) {
            this.proposer_id = proposer_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public String getPostal_code() {
            return postal_code;
        }

        public void setPostal_code(String postal_code) {
            this.postal_code = postal_code;
        }

        public String getIs_filing() {
            return is_filing;
        }

        public void setIs_filing(String is_filing) {
            this.is_filing = is_filing;
        }

        public String getExamine_opinion() {
            return examine_opinion;
        }

        public void setExamine_opinion(String examine_opinion) {
            this.examine_opinion = examine_opinion;
        }

        public String getPostal_address() {
            return postal_address;
        }

        public void setPostal_address(String postal_address) {
            this.postal_address = postal_address;
        }

        public String getWork_telephone() {
            return work_telephone;
        }

        public void setWork_telephone(String work_telephone) {
            this.work_telephone = work_telephone;
        }

        public String getHome_telephone() {
            return home_telephone;
        }

        public void setHome_telephone(String home_telephone) {
            this.home_telephone = home_telephone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProposal_source() {
            return proposal_source;
        }

        public void setProposal_source(String proposal_source) {
            this.proposal_source = proposal_source;
        }

        /**
         * Returns 0 if circles_id was never set, even when circles holds text.
         */
        public int getCircles_id() {
            return circles_id;
        }

        public void setCircles_id(int circles_id) {
            this.circles_id = circles_id;
        }

        public String getProposal_layout() {
            return proposal_layout;
        }

        public void setProposal_layout(String proposal_layout) {
            this.proposal_layout = proposal_layout;
        }

        public String getProposal_date() {
            return proposal_date;
        }

        public void setProposal_date(String proposal_date) {
            this.proposal_date = proposal_date;
        }

        public String getProposal_sponsor() {
            return proposal_sponsor;
        }

        public void setProposal_sponsor(String proposal_sponsor) {
            this.proposal_sponsor = proposal_sponsor;
        }

        public String getProposal_sponsor_id() {
            return proposal_sponsor_id;
        }

        public void setProposal_sponsor_id(String proposal_sponsor_id) {
            this.proposal_sponsor_id = proposal_sponsor_id;
        }

        public String getProposal_assist() {
            return proposal_assist;
        }

        public void setProposal_assist(String proposal_assist) {
            this.proposal_assist = proposal_assist;
        }

        public String getProposal_assist_id() {
            return proposal_assist_id;
        }

        public void setProposal_assist_id(String proposal_assist_id) {
            this.proposal_assist_id = proposal_assist_id;
        }

        public String getSend_dept() {
            return send_dept;
        }

        public void setSend_dept(String send_dept) {
            this.send_dept = send_dept;
        }

        public String getSend_dept_id() {
            return send_dept_id;
        }

        public void setSend_dept_id(String send_dept_id) {
            this.send_dept_id = send_dept_id;
        }

        public String getSeconder() {
            return seconder;
        }

        public void setSeconder(String seconder) {
            this.seconder = seconder;
        }

        public String getSeconder_id() {
            return seconder_id;
        }

        public void setSeconder_id(String seconder_id) {
            this.seconder_id = seconder_id;
        }

        public String getCircles() {
            return circles;
        }

        public void setCircles(String circles) {
            this.circles = circles;
        }

        public String getAttch_id() {
            return attch_id;
        }

        public void setAttch_id(String attch_id) {
            this.attch_id = attch_id;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getSponsor_id() {
            return sponsor_id;
        }

        public void setSponsor_id(String sponsor_id) {
            this.sponsor_id = sponsor_id;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getAssist_id() {
            return assist_id;
        }

        public void setAssist_id(String assist_id) {
            this.assist_id = assist_id;
        }

        /**
         * A plain read; no mapping from the number to any state name is done in this class.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFiling_type() {
            return filing_type;
        }

        public void setFiling_type(String filing_type) {
            this.filing_type = filing_type;
        }

        /**
         * Returns the raw Object; if it is a mutable object, changes made through the returned
         * reference affect this record.
         */
        public Object getLeader_tip() {
            return leader_tip;
        }

        public void setLeader_tip(Object leader_tip) {
            this.leader_tip = leader_tip;
        }

        public Object getLeader_tip_user() {
            return leader_tip_user;
        }

        public void setLeader_tip_user(Object leader_tip_user) {
            this.leader_tip_user = leader_tip_user;
        }

        public Object getLeader_tip_time() {
            return leader_tip_time;
        }

        public void setLeader_tip_time(Object leader_tip_time) {
            this.leader_tip_time = leader_tip_time;
        }

        public String getAssign_user_id() {
            return assign_user_id;
        }

        public void setAssign_user_id(String assign_user_id) {
            this.assign_user_id = assign_user_id;
        }

        public Object getAssign_time() {
            return assign_time;
        }

        public void setAssign_time(Object assign_time) {
            this.assign_time = assign_time;
        }

        public String getAssign_unit() {
            return assign_unit;
        }

        public void setAssign_unit(String assign_unit) {
            this.assign_unit = assign_unit;
        }

        public String getAsk_complete_date() {
            return ask_complete_date;
        }

        public void setAsk_complete_date(String ask_complete_date) {
            this.ask_complete_date = ask_complete_date;
        }

        public String getAssign_opinion() {
            return assign_opinion;
        }

        public void setAssign_opinion(String assign_opinion) {
            this.assign_opinion = assign_opinion;
        }

        /**
         * Returns the stored int unchanged; 0 can mean either unset or an actual zero.
         */
        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns an Object, while create_user_id is a String; code handling both needs separate
         * paths for each.
         */
        public Object getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Object update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getProposal_type() {
            return proposal_type;
        }

        public void setProposal_type(String proposal_type) {
            this.proposal_type = proposal_type;
        }

        public String getProposal_type2() {
            return proposal_type2;
        }

        public void setProposal_type2(String proposal_type2) {
            this.proposal_type2 = proposal_type2;
        }

        /**
         * Returns the int value, 0 if examine_time was never filled; examine_date is a separate
         * String and is not derived from it.
         */
        public int getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(int examine_time) {
            this.examine_time = examine_time;
        }

        public String getExamine_user_id() {
            return examine_user_id;
        }

        public void setExamine_user_id(String examine_user_id) {
            this.examine_user_id = examine_user_id;
        }

        public String getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(String recommend_type) {
            this.recommend_type = recommend_type;
        }

        public String getRecommend_reason() {
            return recommend_reason;
        }

        public void setRecommend_reason(String recommend_reason) {
            this.recommend_reason = recommend_reason;
        }

        public String getRecommend_user_id() {
            return recommend_user_id;
        }

        public void setRecommend_user_id(String recommend_user_id) {
            this.recommend_user_id = recommend_user_id;
        }

        public Object getRecommend_time() {
            return recommend_time;
        }

        public void setRecommend_time(Object recommend_time) {
            this.recommend_time = recommend_time;
        }

        public String getExamine_user_name() {
            return examine_user_name;
        }

        public void setExamine_user_name(String examine_user_name) {
            this.examine_user_name = examine_user_name;
        }

        public String getExamine_date() {
            return examine_date;
        }

        /**
         * Last setter of the record; like every other setter here it stores the value as given,
         * including null or an empty string.
         */
        public void setExamine_date(String examine_date) {
            this.examine_date = examine_date;
        }

    }
}
