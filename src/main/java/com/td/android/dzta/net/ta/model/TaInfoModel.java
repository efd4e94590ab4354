/*
 * Holds a status code, a message, two neighbouring ids and four kinds of nested records: one main
 * record (DataDTO), one reply record (ReplyDataDTO), one set of permission numbers (PrivArrDTO)
 * and a list of sign entries (SignListDTO). Each class declares no constructor, so Java gives it a
 * no-argument one; an instance starts empty, is filled through setters and is read through getters
 * in any order. No method checks, copies, converts or derives anything: each getter returns the
 * last value passed to its setter, or the Java default (0 for int, null for references) if that
 * setter never ran. The nested classes are static, so each can be created without an outer
 * TaInfoModel instance. None overrides equals or hashCode, so two instances with identical field
 * values are still unequal, and sets or maps keyed on them compare by identity.
 */
package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Top-level holder. Its eight fields are not tied to one another, so any code value can sit beside
 * a filled or null data, replyData or signList; nothing here decides which combination is
 * meaningful.
 */
public class TaInfoModel {

    /**
     * A primitive int, so an instance whose setCode never ran reports 0, and getCode cannot tell
     * that apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setMsg is called; callers that print or compare it must handle null.
     */
    private String msg;
    /**
     * Starts null. Chained reads such as getReplyData().getAttach_list() throw
     * NullPointerException when this was never set.
     */
    private ReplyDataDTO replyData;
    /**
     * Starts null like the other nested records. A caller reading a permission through
     * getPrivArr() must null-check first.
     */
    private PrivArrDTO privArr;
    /**
     * Unlike nextId below, this is a primitive int: unset it reads as 0, never null.
     */
    private int previousId;
    /**
     * Typed Object, so it holds whatever value was passed to setNextId, of any runtime type, and
     * reads null when unset. A direct cast such as (Integer) getNextId() throws ClassCastException
     * if another type was stored.
     */
    private Object nextId;
    /**
     * The main record. Null until set, so every getData().getX() chain needs a null check first.
     */
    private DataDTO data;
    /**
     * Null, not an empty list, until setSignList runs.
     */
    private List<SignListDTO> signList;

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

    public ReplyDataDTO getReplyData() {
        return replyData;
    }

    public void setReplyData(ReplyDataDTO replyData) {
        this.replyData = replyData;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to, removing from or clearing the
     * returned list changes what this object holds.
     */
    public List<SignListDTO> getSignList() {
        return signList;
    }

    /**
     * Stores the caller's reference without copying or checking it. The caller and this object
     * then share one list, and passing null is accepted, so later iteration must allow for null.
     */
    public void setSignList(List<SignListDTO> signList) {
        this.signList = signList;
    }

    public PrivArrDTO getPrivArr() {
        return privArr;
    }

    public void setPrivArr(PrivArrDTO privArr) {
        this.privArr = privArr;
    }

    public int getPreviousId() {
        return previousId;
    }

    public void setPreviousId(int previousId) {
        this.previousId = previousId;
    }

    /**
     * Callers get back exactly the Object that was set. They must test its type with instanceof
     * before casting, because the declared type promises nothing.
     */
    public Object getNextId() {
        return nextId;
    }

    /**
     * Accepts any object, including null, with no check. A later getNextId returns that same
     * reference.
     */
    public void setNextId(Object nextId) {
        this.nextId = nextId;
    }

    /**
     * May return null. No default DataDTO is created, so the first setData call is the only way
     * this becomes non-null.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One entry of signList. Its id, proposal_id and sign_time are ints while sign_user_id is a
     * String. Comparing sign_user_id with an int id from elsewhere therefore needs an explicit
     * conversion, for example Integer.parseInt, which throws NumberFormatException on non-digit
     * text or null.
     */
    public static class SignListDTO {

        private int id;
        private String sign_user;
        private String sign_job;
        private String sign_dept;
        private String sign_phone;
        private String sign_mobile;
        /**
         * Nothing ties this to the outer getData().getId(). Keeping the two consistent is left to
         * whoever fills the object.
         */
        private int proposal_id;
        /**
         * Held in a 32-bit int, so values above 2147483647 cannot be stored. An unset entry reads
         * 0, indistinguishable from a real 0.
         */
        private int sign_time;
        /**
         * A String, unlike the int id above. Equality with another id means String.equals after
         * matching the representation, not ==.
         */
        private String sign_user_id;

        public int getId() {
            return id;
        }

        /**
         * Like every setter in this class, stores the value as given. Negative or zero ids are
         * accepted unchanged.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getProposal_id() {
            return proposal_id;
        }

        public void setProposal_id(int proposal_id) {
            this.proposal_id = proposal_id;
        }

        public String getSign_user()
        {
            return sign_user;
        }

        public void setSign_user(String sign_user) {
            this.sign_user = sign_user;
        }

        public String getSign_job() {
            return sign_job;
        }

        public void setSign_job(String sign_job) {
            this.sign_job = sign_job;
        }

        public String getSign_dept() {
            return sign_dept;
        }

        public void setSign_dept(String sign_dept) {
            this.sign_dept = sign_dept;
        }

        public String getSign_phone() {
            return sign_phone;
        }

        public void setSign_phone(String sign_phone) {
            this.sign_phone = sign_phone;
        }

        public String getSign_mobile() {
            return sign_mobile;
        }

        public void setSign_mobile(String sign_mobile) {
            this.sign_mobile = sign_mobile;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public String getSign_user_id() {
            return sign_user_id;
        }

        public void setSign_user_id(String sign_user_id) {
            this.sign_user_id = sign_user_id;
        }
    }

    /**
     * The widest record. Types vary field by field: counts and times are int, most text is String,
     * and many optional values are typed Object, holding whatever runtime type the setter
     * received. Several fields with related names are fully independent of one another:
     * postal_code and post_code, phone, mobile, work_telephone and unit_telephone,
     * proposal_sponsor and sponsor, and proposal_assist and assist. Setting one never updates
     * another.
     */
    public static class DataDTO {

        private int id;
        private String proposal_no;
        private String proposer;
        /**
         * A String, while circles_id below is an int. Ids in this record are not of one type, so
         * each must be compared in its own representation.
         */
        private String proposer_id;
        private String reason;
        private String content;
        private String work_unit;
        private String postal_code;
        private String is_filing;
        /**
         * Independent of examine_time and examine_user_id further down. Any combination of set and
         * unset values can occur.
         */
        private String examine_opinion;
        private String postal_address;
        private String work_telephone;
        private String home_telephone;
        private String mobile;
        private String proposal_source;
        /**
         * circles_id is an int, while circles further down is an Object. The two are stored
         * separately, so setting one leaves the other unchanged.
         */
        private int circles_id;
        private Object proposal_layout;
        /**
         * proposal_date is typed Object, whereas assign_date is a String. Formatting or parsing it
         * requires a runtime type check first.
         */
        private Object proposal_date;
        private String proposal_sponsor;
        private String proposal_sponsor_id;
        private String proposal_assist;
        private String send_dept;
        /**
         * send_dept is a String, but send_dept_id is an Object. The two are set independently, so
         * one may be null while the other is filled.
         */
        private Object send_dept_id;
        private String seconder;
        private String seconder_id;
        private Object circles;
        /**
         * A single String kept separately from attach_list at the end of this class. Nothing here
         * keeps them consistent, so one may be set while the other is null.
         */
        private String attch_id;
        /**
         * Any int is accepted; no setter checks a range. An unset record reports 0.
         */
        private int status;
        private Object filing_type;
        private String leader_tip;
        private Object leader_tip_user;
        private Object leader_tip_time;
        private String assign_user_id;
        /**
         * Like create_time and examine_time, an int: values beyond 2147483647 cannot be stored,
         * and 0 doubles as the unset value.
         */
        private int assign_time;
        private String assign_unit;
        /**
         * ask_complete_date and ask_complete_date2 are separate Strings. Neither is parsed or
         * checked against the other, so their ordering or format is up to the caller.
         */
        private String ask_complete_date;
        private String ask_complete_date2;
        private String assign_opinion;
        /**
         * A creation time of type int, while update_time is an Object. Comparing the two needs a
         * type check and conversion on the update_time side.
         */
        private int create_time;
        /**
         * A String here, whereas both AttachListDTO classes declare create_user_id as int. Copying
         * the value between them needs conversion in one direction or the other.
         */
        private String create_user_id;
        private Object update_time;
        private Object update_user_id;
        private String proposal_type;
        private String proposal_type2;
        private String jc;
        private int examine_time;
        private String examine_user_id;
        /**
         * The four recommend fields are all Object. Each reads null until set, and each may hold a
         * different runtime type.
         */
        private Object recommend_type;
        private Object recommend_reason;
        private Object recommend_user_id;
        private Object recommend_time;
        private Object photo_url;
        private String assign_unit_name;
        private String assign_date;
        private String post_code;
        private String report_address;
        private String phone;
        /**
         * The feedback fields from here to feedback_satisfaction are Objects set one by one.
         * Filling one does not fill any other.
         */
        private Object feedback_date;
        private String unit_telephone;
        private Object feedback_opinion;
        private Object feedback_deal_type;
        private Object feedback_deal_attitude;
        private Object feedback_deal_execute;
        private Object feedback_satisfaction;
        /**
         * sponsor and sponsor_id are separate from proposal_sponsor and proposal_sponsor_id. Each
         * pair has its own getters and setters, and nothing copies values across.
         */
        private String sponsor;
        private String sponsor_id;
        private String assist;
        private String assist_id;
        private String proposal_assist_id;
        private String user_proposal_type;
        /**
         * Elements are DataDTO.AttachListDTO, the class nested below. A list of
         * ReplyDataDTO.AttachListDTO cannot be stored here even though both classes have the same
         * fields.
         */
        private List<AttachListDTO> attach_list;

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

        public int getCircles_id() {
            return circles_id;
        }

        public void setCircles_id(int circles_id) {
            this.circles_id = circles_id;
        }

        public Object getProposal_layout() {
            return proposal_layout;
        }

        public void setProposal_layout(Object proposal_layout) {
            this.proposal_layout = proposal_layout;
        }

        public Object getProposal_date() {
            return proposal_date;
        }

        public void setProposal_date(Object proposal_date) {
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

        public Object getSend_dept_id() {
            return send_dept_id;
        }

        public void setSend_dept_id(Object send_dept_id) {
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

        public Object getCircles() {
            return circles;
        }

        public void setCircles(Object circles) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getFiling_type() {
            return filing_type;
        }

        public void setFiling_type(Object filing_type) {
            this.filing_type = filing_type;
        }

        public String getLeader_tip() {
            return leader_tip;
        }

        public void setLeader_tip(String leader_tip) {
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

        public int getAssign_time() {
            return assign_time;
        }

        public void setAssign_time(int assign_time) {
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

        public String getAsk_complete_date2() {
            return ask_complete_date2;
        }

        public void setAsk_complete_date2(String ask_complete_date2) {
            this.ask_complete_date2 = ask_complete_date2;
        }

        public String getAssign_opinion() {
            return assign_opinion;
        }

        public void setAssign_opinion(String assign_opinion) {
            this.assign_opinion = assign_opinion;
        }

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

        public Object getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(Object recommend_type) {
            this.recommend_type = recommend_type;
        }

        public Object getRecommend_reason() {
            return recommend_reason;
        }

        public void setRecommend_reason(Object recommend_reason) {
            this.recommend_reason = recommend_reason;
        }

        public Object getRecommend_user_id() {
            return recommend_user_id;
        }

        public void setRecommend_user_id(Object recommend_user_id) {
            this.recommend_user_id = recommend_user_id;
        }

        public Object getRecommend_time() {
            return recommend_time;
        }

        public void setRecommend_time(Object recommend_time) {
            this.recommend_time = recommend_time;
        }

        public Object getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(Object photo_url) {
            this.photo_url = photo_url;
        }

        public String getAssign_unit_name() {
            return assign_unit_name;
        }

        public void setAssign_unit_name(String assign_unit_name) {
            this.assign_unit_name = assign_unit_name;
        }

        public String getAssign_date() {
            return assign_date;
        }

        public void setAssign_date(String assign_date) {
            this.assign_date = assign_date;
        }

        public String getPost_code() {
            return post_code;
        }

        public void setPost_code(String post_code) {
            this.post_code = post_code;
        }

        public String getReport_address() {
            return report_address;
        }

        public void setReport_address(String report_address) {
            this.report_address = report_address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getFeedback_date() {
            return feedback_date;
        }

        public void setFeedback_date(Object feedback_date) {
            this.feedback_date = feedback_date;
        }

        public String getUnit_telephone() {
            return unit_telephone;
        }

        public void setUnit_telephone(String unit_telephone) {
            this.unit_telephone = unit_telephone;
        }

        public Object getFeedback_opinion() {
            return feedback_opinion;
        }

        public void setFeedback_opinion(Object feedback_opinion) {
            this.feedback_opinion = feedback_opinion;
        }

        public Object getFeedback_deal_type() {
            return feedback_deal_type;
        }

        public void setFeedback_deal_type(Object feedback_deal_type) {
            this.feedback_deal_type = feedback_deal_type;
        }

        public Object getFeedback_deal_attitude() {
            return feedback_deal_attitude;
        }

        public void setFeedback_deal_attitude(Object feedback_deal_attitude) {
            this.feedback_deal_attitude = feedback_deal_attitude;
        }

        public Object getFeedback_deal_execute() {
            return feedback_deal_execute;
        }

        public void setFeedback_deal_execute(Object feedback_deal_execute) {
            this.feedback_deal_execute = feedback_deal_execute;
        }

        public Object getFeedback_satisfaction() {
            return feedback_satisfaction;
        }

        public void setFeedback_satisfaction(Object feedback_satisfaction) {
            this.feedback_satisfaction = feedback_satisfaction;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }

        public String getUser_proposal_type() {
            return user_proposal_type;
        }

        public void setUser_proposal_type(String user_proposal_type) {
            this.user_proposal_type = user_proposal_type;
        }

        /**
         * Returns the stored reference, not a copy. Modifying the returned list changes this
         * record, and it is null until setAttach_list runs.
         */
        public List<AttachListDTO> getAttach_list() {
            return attach_list;
        }

        /**
         * Stores the given list as is; null is accepted. Because of generics, a
         * List<ReplyDataDTO.AttachListDTO> does not compile as the argument.
         */
        public void setAttach_list(List<AttachListDTO> attach_list) {
            this.attach_list = attach_list;
        }

        /**
         * Attachment entry used only by DataDTO.attach_list. It declares the same eight fields as
         * ReplyDataDTO.AttachListDTO but is a distinct class: instances of one cannot be assigned
         * or cast to the other, and editing one class leaves the other as it is.
         */
        public static class AttachListDTO {

            private int id;
            /**
             * attach_file, attach_name, name, suffix and path are independent Strings. Nothing
             * derives suffix from name or path from attach_file, so each must be set explicitly.
             */
            private String attach_file;
            private String attach_name;
            private String name;
            private String suffix;
            /**
             * An int, so an unset entry reports 0, and values above 2147483647 cannot be stored.
             */
            private int create_time;
            /**
             * An int here, unlike DataDTO.create_user_id, which is a String.
             */
            private int create_user_id;
            private String path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAttach_file() {
                return attach_file;
            }

            public void setAttach_file(String attach_file) {
                this.attach_file = attach_file;
            }

            public String getAttach_name() {
                return attach_name;
            }

            public void setAttach_name(String attach_name) {
                this.attach_name = attach_name;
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

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(int create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Reply record held by the outer object. proposal_id is an int and is not checked against
     * DataDTO's id. reply_date (String) and reply_time (int) are stored independently, so neither
     * is derived from the other. Inside this class the simple name AttachListDTO means this
     * class's own nested type. Java resolves it to the innermost declaration, not to
     * DataDTO.AttachListDTO.
     */
    public static class ReplyDataDTO {

        private int id;
        private int proposal_id;
        private String reply_date;
        private String dept_name;
        /**
         * unit_name and dept_name are two separate Strings. Setting one leaves the other null if
         * it was never set.
         */
        private String unit_name;
        private String doc_number;
        private String reply_type;
        private String charge_person;
        private String phone;
        private String reply_user;
        private String handle_type;
        private String title;
        private String content;
        /**
         * A single String, kept apart from attach_list below. No code links the two, so they can
         * disagree.
         */
        private String attach_id;
        private String reply_user_id;
        /**
         * An int with the same limits as the other int times: maximum 2147483647, with 0 when
         * unset.
         */
        private int reply_time;
        /**
         * Separate from DataDTO.status. The two can hold different values, and neither setter
         * touches the other.
         */
        private int status;
        /**
         * Elements are ReplyDataDTO.AttachListDTO. Because of Java's nested-name resolution, a
         * DataDTO attachment list is not accepted here.
         */
        private List<AttachListDTO> attach_list;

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

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getCharge_person() {
            return charge_person;
        }

        public void setCharge_person(String charge_person) {
            this.charge_person = charge_person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDoc_number() {
            return doc_number;
        }

        public void setDoc_number(String doc_number) {
            this.doc_number = doc_number;
        }

        public String getReply_type() {
            return reply_type;
        }

        public void setReply_type(String reply_type) {
            this.reply_type = reply_type;
        }

        public String getHandle_type() {
            return handle_type;
        }

        public void setHandle_type(String handle_type) {
            this.handle_type = handle_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAttach_id() {
            return attach_id;
        }

        public void setAttach_id(String attach_id) {
            this.attach_id = attach_id;
        }

        public String getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(String reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public int getReply_time() {
            return reply_time;
        }

        public void setReply_time(int reply_time) {
            this.reply_time = reply_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReply_date() {
            return reply_date;
        }

        public void setReply_date(String reply_date) {
            this.reply_date = reply_date;
        }

        public String getReply_user() {
            return reply_user;
        }

        public void setReply_user(String reply_user) {
            this.reply_user = reply_user;
        }

        /**
         * Returns the stored list reference directly, so callers that modify it change this reply
         * record too.
         */
        public List<AttachListDTO> getAttach_list() {
            return attach_list;
        }

        /**
         * Accepts any list reference, including null, without copying it.
         */
        public void setAttach_list(List<AttachListDTO> attach_list) {
            this.attach_list = attach_list;
        }

        /**
         * Field-for-field the same as DataDTO.AttachListDTO, declared again as its own type. Code
         * outside must write ReplyDataDTO.AttachListDTO to reach it, and converting between the
         * two classes means copying each field by hand.
         */
        public static class AttachListDTO {

                private int id;
                private String attach_file;
                private String attach_name;
                private String name;
                private String suffix;
                /**
                 * An int: unset reads 0, and values above 2147483647 cannot be held.
                 */
                private int create_time;
                /**
                 * An int, matching the other AttachListDTO class but not DataDTO.create_user_id,
                 * which is a String.
                 */
                private int create_user_id;
                private String path;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAttach_file() {
                    return attach_file;
                }

                public void setAttach_file(String attach_file) {
                    this.attach_file = attach_file;
                }

                public String getAttach_name() {
                    return attach_name;
                }

                public void setAttach_name(String attach_name) {
                    this.attach_name = attach_name;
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

                public int getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }

                public int getCreate_user_id() {
                    return create_user_id;
                }

                public void setCreate_user_id(int create_user_id) {
                    this.create_user_id = create_user_id;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }
        }
    }

    /**
     * Sixteen int values, one per named permission, with only getters and setters. The class does
     * not define which numbers mean granted or denied. Every field reads 0 until its setter runs,
     * so a caller cannot tell an unset field from one explicitly set to 0.
     */
    public static class PrivArrDTO {

        private int update_priv;
        private int leader_priv;
        private int recommend_priv;
        /**
         * Stored independently of update_priv and the others. No field's value limits or implies
         * another's.
         */
        private int delete_priv;
        private int back_priv;
        private int jiaoban_priv;
        private int submit_priv;
        private int examine_priv;
        private int sign_priv;
        /**
         * feedback_priv, feedback_list_priv and edit_feedback_priv are three separate fields. None
         * is derived from another, so each must be set on its own.
         */
        private int feedback_priv;
        private int feedback_list_priv;
        private int edit_feedback_priv;
        /**
         * The same holds for reply_priv, reply_list_priv and edit_reply_priv. Setting any one
         * leaves the other two at their current values.
         */
        private int reply_priv;
        private int reply_list_priv;
        private int edit_reply_priv;
        /**
         * The last permission field. Like the rest, it is a primitive int, never null.
         */
        private int follow_priv;

        public int getUpdate_priv() {
            return update_priv;
        }

        /**
         * Like every setter in this class, stores any int unchanged, including negative numbers.
         * No check limits the values to a fixed set.
         */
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

        /**
         * Like the other setters in this class, stores the value as given, with no check against
         * the other permission fields.
         */
        public void setFollow_priv(int follow_priv) {
            this.follow_priv = follow_priv;
        }
    }
}
