/*
 * Holds a listing result as plain mutable state, in three levels. The outer envelope has a code, a
 * message, two boolean markers and a time string, plus a DataBean. The DataBean carries a total, a
 * matterIds string, five counters and a list of ListBean records. Each ListBean holds one record's
 * flags, states, dates, organisation strings, coordinates and attachment references. No method
 * computes, parses or validates anything: each getter returns the field as last set and each
 * setter overwrites it, so unset references read null and unset numbers and booleans read zero and
 * false.
 */
package com.td.android.dzta.net.dc.model2;

import java.util.List;

public class ZdGlListModel {

    /**
     * code is kept as a String, so callers compare it as text; nothing here maps any value to
     * success or failure.
     */
    private String code;
    /**
     * Stays null until setData runs, so getData().getList() on a fresh instance throws
     * NullPointerException at the getData() step; check both levels.
     */
    private DataBean data;
    /**
     * flag and status are primitive booleans, so an instance that never had them set reads false
     * for both. A caller cannot tell an absent value from an explicit false, and nothing ties
     * either one to code.
     */
    private boolean flag;
    private String msg;
    private boolean status;
    /**
     * time is an opaque string with no parsing or format check, so any comparison or ordering has
     * to parse it elsewhere.
     */
    private String time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, not a copy, so changes made through it are
     * seen by every holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataBean {

        /**
         * total is not tied to list: nothing keeps total equal to list.size(). With paging, for
         * example, total 37 can sit beside a list of 10 rows, the list being one slice.
         */
        private int total;
        /**
         * The five counters are independent ints with no enforced relation, and each reads 0 if
         * never set. allCount is not computed from auditCount, closedCount, unreceiptedCount and
         * toFeedbackCount: values 12, 3, 4, 2 and 1 are stored as given even though 3+4+2+1 is 10.
         */
        private int allCount;
        /**
         * matterIds is one String rather than a list; any splitting into separate ids happens
         * outside this class, and it is null until set.
         */
        private String matterIds;
        private int auditCount;
        private int closedCount;
        private int unreceiptedCount;
        private int toFeedbackCount;
        /**
         * Holds the record rows and is null until setList runs. The list passed in is stored
         * directly, so later additions or removals on the caller's list show up here.
         */
        private List<ListBean> list;

        public int getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(int auditCount) {
            this.auditCount = auditCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getMatterIds() {
            return matterIds;
        }

        public void setMatterIds(String matterIds) {
            this.matterIds = matterIds;
        }

        public int getUnreceiptedCount() {
            return unreceiptedCount;
        }

        public void setUnreceiptedCount(int unreceiptedCount) {
            this.unreceiptedCount = unreceiptedCount;
        }

        public int getToFeedbackCount() {
            return toFeedbackCount;
        }

        public void setToFeedbackCount(int toFeedbackCount) {
            this.toFeedbackCount = toFeedbackCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getClosedCount() {
            return closedCount;
        }

        public void setClosedCount(int closedCount) {
            this.closedCount = closedCount;
        }

        /**
         * Returns the stored list itself; null-check it before iterating and do not assume its
         * length matches total.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record row. Every field is independent and unvalidated, with String fields null and
         * int fields 0 until set, so a missing int value reads the same as an explicit 0.
         */
        public static class ListBean {

            /**
             * delete_flag and item_deleteFlag are two separate ints and setting one never changes
             * the other, so code that reads a deletion state must choose which one it uses.
             */
            private int delete_flag;
            private int audit_flag;
            private int submit_type;
            private int send_flag;
            private String state;
            private String feedback_time;
            private String existing_problem;
            private String handle_state;
            private String feedback_batch;
            /**
             * uuid and itemUuid are separate strings with nothing linking them; either may be null
             * independently of the other.
             */
            private String uuid;
            private String warning_state;
            private String module_id;
            private String complete_warning_time;
            private int is_allow_org_change;
            private String boost_state;
            private String attachment_id;
            private String item_dealLeader;
            /**
             * create_time and the other date-like strings (feedback_time, from_time,
             * completed_time, item_startDate, item_completionDate, item_warningDate,
             * complete_warning_time) are raw text. Sorting them as strings matches time order only
             * if every value uses the same zero-padded, fixed-width format.
             */
            private String create_time;
            private String item_superviseRequest;
            private String progress;
            private String item_queryOrg;
            /**
             * ext_40 is a plain int that defaults to 0, and no behaviour is attached to it in this
             * class.
             */
            private int ext_40;
            private String create_user_id;
            private String type_name;
            private String item_title;
            private String title;
            private String org_id;
            /**
             * pk is held as an int, so it reads 0 when unset and cannot hold a value beyond the
             * int range.
             */
            private int pk;
            private int item_deleteFlag;
            private String type_id;
            private String address;
            private String item_dealOrg;
            private String item_completionDate;
            /**
             * opinion is a List<?>, so its element type is unknown here. Callers can read elements
             * only as Object, and the compiler rejects adding any element except null. A list of
             * any element type passed to setOpinion is stored as is.
             */
            private List<?> opinion;
            private String item_startDate;
            private String attachment_name;
            private String from_time;
            /**
             * lat and lng are Strings, not numbers. Using them as coordinates needs a conversion
             * such as Double.parseDouble, which throws on null or non-numeric text, so guard
             * before converting.
             */
            private String lat;
            private String itemUuid;
            /**
             * sort is only stored; nothing in this class orders list by it, so rows keep whatever
             * order the list was given.
             */
            private int sort;
            private String item_warningDate;
            private String fill_information;
            /**
             * warning_day is an int defaulting to 0, and nothing here derives it from
             * item_warningDate or complete_warning_time.
             */
            private int warning_day;
            private String from_month;
            private String item_annualTaskSchedule;
            private String item_helpOrg;
            private String completed_time;
            private String day_of_month;
            private String lng;

            public String getItem_dealLeader() {
                return item_dealLeader;
            }

            public void setItem_dealLeader(String item_dealLeader) {
                this.item_dealLeader = item_dealLeader;
            }

            public String getItem_startDate() {
                return item_startDate;
            }

            public void setItem_startDate(String item_startDate) {
                this.item_startDate = item_startDate;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getFrom_month() {
                return from_month;
            }

            public void setFrom_month(String from_month) {
                this.from_month = from_month;
            }

            public int getWarning_day() {
                return warning_day;
            }

            public void setWarning_day(int warning_day) {
                this.warning_day = warning_day;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getHandle_state() {
                return handle_state;
            }

            public void setHandle_state(String handle_state) {
                this.handle_state = handle_state;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public int getSubmit_type() {
                return submit_type;
            }

            public void setSubmit_type(int submit_type) {
                this.submit_type = submit_type;
            }

            public String getItem_queryOrg() {
                return item_queryOrg;
            }

            public void setItem_queryOrg(String item_queryOrg) {
                this.item_queryOrg = item_queryOrg;
            }

            public String getFill_information() {
                return fill_information;
            }

            public void setFill_information(String fill_information) {
                this.fill_information = fill_information;
            }

            public String getItem_dealOrg() {
                return item_dealOrg;
            }

            public void setItem_dealOrg(String item_dealOrg) {
                this.item_dealOrg = item_dealOrg;
            }

            public int getSend_flag() {
                return send_flag;
            }

            public void setSend_flag(int send_flag) {
                this.send_flag = send_flag;
            }

            public String getExisting_problem() {
                return existing_problem;
            }

            public void setExisting_problem(String existing_problem) {
                this.existing_problem = existing_problem;
            }

            public String getItemUuid() {
                return itemUuid;
            }

            public void setItemUuid(String itemUuid) {
                this.itemUuid = itemUuid;
            }

            public String getItem_superviseRequest() {
                return item_superviseRequest;
            }

            public void setItem_superviseRequest(String item_superviseRequest) {
                this.item_superviseRequest = item_superviseRequest;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public int getExt_40() {
                return ext_40;
            }

            public void setExt_40(int ext_40) {
                this.ext_40 = ext_40;
            }

            public String getCompleted_time() {
                return completed_time;
            }

            public void setCompleted_time(String completed_time) {
                this.completed_time = completed_time;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getFeedback_batch() {
                return feedback_batch;
            }

            public void setFeedback_batch(String feedback_batch) {
                this.feedback_batch = feedback_batch;
            }

            public String getItem_helpOrg() {
                return item_helpOrg;
            }

            public void setItem_helpOrg(String item_helpOrg) {
                this.item_helpOrg = item_helpOrg;
            }

            public int getAudit_flag() {
                return audit_flag;
            }

            public void setAudit_flag(int audit_flag) {
                this.audit_flag = audit_flag;
            }

            public String getItem_completionDate() {
                return item_completionDate;
            }

            public void setItem_completionDate(String item_completionDate) {
                this.item_completionDate = item_completionDate;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getFrom_time() {
                return from_time;
            }

            public void setFrom_time(String from_time) {
                this.from_time = from_time;
            }

            public String getDay_of_month() {
                return day_of_month;
            }

            public void setDay_of_month(String day_of_month) {
                this.day_of_month = day_of_month;
            }

            public String getFeedback_time() {
                return feedback_time;
            }

            public void setFeedback_time(String feedback_time) {
                this.feedback_time = feedback_time;
            }

            public String getWarning_state() {
                return warning_state;
            }

            public void setWarning_state(String warning_state) {
                this.warning_state = warning_state;
            }

            public String getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(String attachment_id) {
                this.attachment_id = attachment_id;
            }

            public int getDelete_flag() {
                return delete_flag;
            }

            public void setDelete_flag(int delete_flag) {
                this.delete_flag = delete_flag;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public String getComplete_warning_time() {
                return complete_warning_time;
            }

            public void setComplete_warning_time(String complete_warning_time) {
                this.complete_warning_time = complete_warning_time;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getItem_annualTaskSchedule() {
                return item_annualTaskSchedule;
            }

            public void setItem_annualTaskSchedule(String item_annualTaskSchedule) {
                this.item_annualTaskSchedule = item_annualTaskSchedule;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getModule_id() {
                return module_id;
            }

            public void setModule_id(String module_id) {
                this.module_id = module_id;
            }

            public String getOrg_id() {
                return org_id;
            }

            public void setOrg_id(String org_id) {
                this.org_id = org_id;
            }

            public int getItem_deleteFlag() {
                return item_deleteFlag;
            }

            public void setItem_deleteFlag(int item_deleteFlag) {
                this.item_deleteFlag = item_deleteFlag;
            }

            public String getBoost_state() {
                return boost_state;
            }

            public void setBoost_state(String boost_state) {
                this.boost_state = boost_state;
            }

            public String getAttachment_name() {
                return attachment_name;
            }

            public void setAttachment_name(String attachment_name) {
                this.attachment_name = attachment_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_allow_org_change() {
                return is_allow_org_change;
            }

            /**
             * is_allow_org_change is an int rather than a boolean, so any value, not just 0 and 1,
             * is accepted and returned unchanged; callers decide how to read it as true or false.
             */
            public void setIs_allow_org_change(int is_allow_org_change) {
                this.is_allow_org_change = is_allow_org_change;
            }

            public int getPk() {
                return pk;
            }

            public void setPk(int pk) {
                this.pk = pk;
            }

            public String getItem_warningDate() {
                return item_warningDate;
            }

            public void setItem_warningDate(String item_warningDate) {
                this.item_warningDate = item_warningDate;
            }

            /**
             * Returns the stored wildcard list itself, possibly null. Callers must cast elements,
             * and a wrong cast fails only at runtime with ClassCastException.
             */
            public List<?> getOpinion() {
                return opinion;
            }

            public void setOpinion(List<?> opinion) {
                this.opinion = opinion;
            }
        }
    }
}
