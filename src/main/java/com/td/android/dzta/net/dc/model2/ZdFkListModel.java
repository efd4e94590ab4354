/*
 * Holds a second list response with the same outer envelope as ZdBlListModel: code, msg, flag,
 * status, time and a DataBean payload. The payload here has total, matterIds and a list but no
 * userId. Each entry adds int and String fields prefixed feedback_ along with matterId, and lacks
 * several fields found in the other model's entries, such as address, lat, lng and pk. The two
 * ListBean classes are distinct types, and no code converts between them. Every method only stores
 * or returns a field, and unset fields keep their Java defaults.
 */
package com.td.android.dzta.net.dc.model2;

import java.util.List;

/**
 * Outer envelope with only the implicit no-argument constructor, so every field starts at its
 * default.
 */
public class ZdFkListModel {

    private String code;
    /**
     * Null until setData is called. Readers of total or list must check it first.
     */
    private DataBean data;
    private boolean flag;
    private String msg;
    private boolean status;
    /**
     * Kept as a String with no parsing here.
     */
    private String time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean instance itself, not a copy.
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

    /**
     * Payload for this response. It is static, so it can be created without a ZdFkListModel
     * instance.
     */
    public static class DataBean {
        private String matterIds;
        /**
         * Unrelated in code to the size of list. An unset total reads 0.
         */
        private int total;

        public String getMatterIds() {
            return matterIds;
        }

        public void setMatterIds(String matterIds) {
            this.matterIds = matterIds;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Declared after the other accessors, which is legal Java. It is null, not empty, until
         * setList runs.
         */
        private List<ListBean> list;

        /**
         * Returns the held list reference, so changes made through it alter this bean's data.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying it, and passing null clears the field.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Fields are Strings or ints, with no validation or conversion in
         * any accessor.
         */
        public static class ListBean {

            private String boost_state;
            /**
             * feedback_audit_status, feedback_orgType, feedback_state and feedback_status are each
             * separate ints. All read 0 when never set, and nothing here keeps them consistent
             * with one another.
             */
            private int feedback_audit_status;
            private String existing_problem;
            private int feedback_orgType;
            private String item_helpOrg;
            private String item_title;
            private String item_warningDate;
            private int feedback_state;
            /**
             * itemUuid and matterId are independent Strings. No code links either one to the
             * DataBean's matterIds string.
             */
            private String itemUuid;
            private String from_month;
            private String warning_state;
            private int submit_type;
            private String from_time;
            private String item_annualTaskSchedule;
            private int item_deleteFlag;
            private String item_startDate;
            private String item_superviseRequest;
            private String progress;
            private String handle_state;
            private String title;
            private int feedback_status;
            private String day_of_month;
            private String item_queryOrg;
            private String item_completionDate;
            private String type_name;
            private int warning_day;
            private String matterId;
            /**
             * Stored as a String, unlike feedback_orgType beside it, which is an int.
             */
            private String feedback_orgId;
            private String feedback_matterItemId;
            private String item_dealOrg;
            /**
             * Wildcard list, so elements are readable only as Object and only null can be added
             * through this type.
             */
            private List<?> opinion;

            /**
             * Refers to item_dealLeader before that field's declaration further down. Java allows
             * this because instance fields are in scope in every method of the class.
             */
            public String getItem_dealLeader() {
                return item_dealLeader;
            }

            public void setItem_dealLeader(String item_dealLeader) {
                this.item_dealLeader = item_dealLeader;
            }

            /**
             * Declared after its own accessors. Moving it would not change behaviour, since field
             * position does not affect name binding.
             */
            private String item_dealLeader;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public int getFeedback_orgType() {
                return feedback_orgType;
            }

            public void setFeedback_orgType(int feedback_orgType) {
                this.feedback_orgType = feedback_orgType;
            }

            public String getBoost_state() {
                return boost_state;
            }

            public void setBoost_state(String boost_state) {
                this.boost_state = boost_state;
            }

            public int getFeedback_audit_status() {
                return feedback_audit_status;
            }

            public void setFeedback_audit_status(int feedback_audit_status) {
                this.feedback_audit_status = feedback_audit_status;
            }

            public String getItem_helpOrg() {
                return item_helpOrg;
            }

            public void setItem_helpOrg(String item_helpOrg) {
                this.item_helpOrg = item_helpOrg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getItem_completionDate() {
                return item_completionDate;
            }

            public void setItem_completionDate(String item_completionDate) {
                this.item_completionDate = item_completionDate;
            }

            public String getDay_of_month() {
                return day_of_month;
            }

            public void setDay_of_month(String day_of_month) {
                this.day_of_month = day_of_month;
            }

            public String getFrom_time() {
                return from_time;
            }

            public void setFrom_time(String from_time) {
                this.from_time = from_time;
            }

            public String getItem_dealOrg() {
                return item_dealOrg;
            }

            public void setItem_dealOrg(String item_dealOrg) {
                this.item_dealOrg = item_dealOrg;
            }

            public String getExisting_problem() {
                return existing_problem;
            }

            public void setExisting_problem(String existing_problem) {
                this.existing_problem = existing_problem;
            }

            public String getWarning_state() {
                return warning_state;
            }

            public void setWarning_state(String warning_state) {
                this.warning_state = warning_state;
            }

            public String getItem_startDate() {
                return item_startDate;
            }

            public void setItem_startDate(String item_startDate) {
                this.item_startDate = item_startDate;
            }

            /**
             * Primitive int getter. It never returns null and reads 0 when unset.
             */
            public int getFeedback_status() {
                return feedback_status;
            }

            public void setFeedback_status(int feedback_status) {
                this.feedback_status = feedback_status;
            }

            public String getMatterId() {
                return matterId;
            }

            public void setMatterId(String matterId) {
                this.matterId = matterId;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public String getFrom_month() {
                return from_month;
            }

            public void setFrom_month(String from_month) {
                this.from_month = from_month;
            }

            public String getItemUuid() {
                return itemUuid;
            }

            public void setItemUuid(String itemUuid) {
                this.itemUuid = itemUuid;
            }

            public int getWarning_day() {
                return warning_day;
            }

            public void setWarning_day(int warning_day) {
                this.warning_day = warning_day;
            }

            /**
             * Returns the String as set, which is null when nothing was stored.
             */
            public String getFeedback_orgId() {
                return feedback_orgId;
            }

            public void setFeedback_orgId(String feedback_orgId) {
                this.feedback_orgId = feedback_orgId;
            }

            public String getItem_superviseRequest() {
                return item_superviseRequest;
            }

            public void setItem_superviseRequest(String item_superviseRequest) {
                this.item_superviseRequest = item_superviseRequest;
            }

            public String getHandle_state() {
                return handle_state;
            }

            public void setHandle_state(String handle_state) {
                this.handle_state = handle_state;
            }

            public String getFeedback_matterItemId() {
                return feedback_matterItemId;
            }

            public void setFeedback_matterItemId(String feedback_matterItemId) {
                this.feedback_matterItemId = feedback_matterItemId;
            }

            public String getItem_annualTaskSchedule() {
                return item_annualTaskSchedule;
            }

            public void setItem_annualTaskSchedule(String item_annualTaskSchedule) {
                this.item_annualTaskSchedule = item_annualTaskSchedule;
            }

            /**
             * Kept separate from getFeedback_status. Setting one does not update the other.
             */
            public int getFeedback_state() {
                return feedback_state;
            }

            public void setFeedback_state(int feedback_state) {
                this.feedback_state = feedback_state;
            }

            public int getSubmit_type() {
                return submit_type;
            }

            public void setSubmit_type(int submit_type) {
                this.submit_type = submit_type;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            /**
             * Returns 0 when unset, so a stored 0 and a missing value look the same.
             */
            public int getItem_deleteFlag() {
                return item_deleteFlag;
            }

            public void setItem_deleteFlag(int item_deleteFlag) {
                this.item_deleteFlag = item_deleteFlag;
            }

            public String getItem_warningDate() {
                return item_warningDate;
            }

            public void setItem_warningDate(String item_warningDate) {
                this.item_warningDate = item_warningDate;
            }

            public String getItem_queryOrg() {
                return item_queryOrg;
            }

            public void setItem_queryOrg(String item_queryOrg) {
                this.item_queryOrg = item_queryOrg;
            }

            /**
             * Returns the stored reference or null. Callers need a cast to use the elements as a
             * specific type.
             */
            public List<?> getOpinion() {
                return opinion;
            }

            /**
             * Stores the given list reference as-is, with any element type accepted.
             */
            public void setOpinion(List<?> opinion) {
                this.opinion = opinion;
            }
        }
    }
}
