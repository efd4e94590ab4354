/*
 * Carries a response that places its record in a typed proposal field, while processForm holds
 * content text and two attachment lists, reply_type holds name and label pairs, and data stays an
 * untyped Object. OnGetReplyInfoCallBack delivers the whole object, code and msg included. All
 * members are plain getters and setters that store and return references unchanged, so a null
 * field simply means nothing was set.
 */
package com.td.android.dzta.net.ta.model;

import java.util.List;

public class ReplyInfoModel {

    private int code;
    /**
     * The main record here, unlike JbInfoModel where it sits under data; null when absent.
     */
    private ProposalDTO proposal;
    private ProcessFormDTO processForm;
    /**
     * Typed as Object, so whatever lands here must be type-checked before use.
     */
    private Object data;
    private String msg;
    /**
     * null when not supplied, which differs from an empty list; check both before iterating.
     */
    private List<ReplyTypeDTO> reply_type;

    /**
     * Returns the stored status number; 0 when unset.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ProposalDTO getProposal() {
        return proposal;
    }

    public void setProposal(ProposalDTO proposal) {
        this.proposal = proposal;
    }

    public ProcessFormDTO getProcessForm() {
        return processForm;
    }

    public void setProcessForm(ProcessFormDTO processForm) {
        this.processForm = processForm;
    }

    /**
     * Returns the list itself, not a copy, so edits to it change this model.
     */
    public List<ReplyTypeDTO> getReply_type() {
        return reply_type;
    }

    public void setReply_type(List<ReplyTypeDTO> reply_type) {
        this.reply_type = reply_type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A smaller record than JbInfoModel.DataDTO with its own subset of fields, including
     * assign_date, assign_unit_name, handle_type and handle_unit, which the larger one lacks.
     */
    public static class ProposalDTO {

        /**
         * An int key, while ProcessFormDTO.proposal_id is a String; if the two are compared,
         * proposal_id must be parsed first, e.g. Integer.parseInt("7") before checking against id
         * 7.
         */
        private int id;
        private String reason;
        private String proposal_no;
        private String assign_unit;
        private String assign_date;
        private String ask_complete_date;
        private String assign_opinion;
        private String assign_unit_name;
        private String sponsor_id;
        private String assist_id;
        private String sponsor;
        private String assist;
        private String send_dept_id;
        private String send_dept;
        /**
         * handle_type and handle_unit are plain strings; this class does not check them against
         * any list of values.
         */
        private String handle_type;
        private String handle_unit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getAssign_unit() {
            return assign_unit;
        }

        public void setAssign_unit(String assign_unit) {
            this.assign_unit = assign_unit;
        }

        public String getAssign_date() {
            return assign_date;
        }

        public void setAssign_date(String assign_date) {
            this.assign_date = assign_date;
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

        public String getAssign_unit_name() {
            return assign_unit_name;
        }

        public void setAssign_unit_name(String assign_unit_name) {
            this.assign_unit_name = assign_unit_name;
        }

        public String getSponsor_id() {
            return sponsor_id;
        }

        public void setSponsor_id(String sponsor_id) {
            this.sponsor_id = sponsor_id;
        }

        public String getAssist_id() {
            return assist_id;
        }

        public void setAssist_id(String assist_id) {
            this.assist_id = assist_id;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getAssist() {
            return assist;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public String getSend_dept_id() {
            return send_dept_id;
        }

        public void setSend_dept_id(String send_dept_id) {
            this.send_dept_id = send_dept_id;
        }

        public String getSend_dept() {
            return send_dept;
        }

        public void setSend_dept(String send_dept) {
            this.send_dept = send_dept;
        }

        public String getHandle_type() {
            return handle_type;
        }

        public void setHandle_type(String handle_type) {
            this.handle_type = handle_type;
        }

        public String getHandle_unit() {
            return handle_unit;
        }

        public void setHandle_unit(String handle_unit) {
            this.handle_unit = handle_unit;
        }
    }

    /**
     * Groups content text with two lists typed as List<?>.
     */
    public static class ProcessFormDTO {

        private String content;
        private String proposal_id;
        /**
         * List<?> elements can only be read as Object, and nothing but null can be added through
         * this type, so callers cast each element themselves.
         */
        private List<?> attach_id;
        /**
         * A second list, separate from attach_id; nothing keeps their sizes or orders aligned.
         */
        private List<?> attch_list;

        public String getProposal_id() {
            return proposal_id;
        }

        public void setProposal_id(String proposal_id) {
            this.proposal_id = proposal_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<?> getAttach_id() {
            return attach_id;
        }

        /**
         * Stores the given list reference; later changes to that list are visible here.
         */
        public void setAttach_id(List<?> attach_id) {
            this.attach_id = attach_id;
        }

        public List<?> getAttch_list() {
            return attch_list;
        }

        public void setAttch_list(List<?> attch_list) {
            this.attch_list = attch_list;
        }
    }

    /**
     * Each entry pairs a name with a label, both plain strings.
     */
    public static class ReplyTypeDTO {

        private String name;
        private String label;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
