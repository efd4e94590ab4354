/*
 * Holds one record and its dealing and helping organisations as plain fields with getters and
 * setters, shaped to mirror a JSON payload so that Gson can fill it by matching keys to field
 * names. The two nested organisation classes share one shape that differs only in their name
 * field, and each list of them hangs off the outer record. Nothing is computed: values come in
 * through setters or deserialization and go out through getters or toString, and no method checks
 * or copies what it is given.
 */
package com.td.android.dzta.net.dc.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class InfoMainModel {

    // Keyed by each record's own status text (office, time and state), so it is read as a map.
    private Map<String, String> completionStatus;
    /**
     * Kept as the raw text received; nothing here parses it, so a malformed value only surfaces
     * where a caller parses it.
     */
    private String createTime;
    private String dealLeader;
    private String dealLeaderName;
    private String dealOrg;
    private String dealOrgName;
    /**
     * Primitive ints stay at Java's default 0 when the key is absent from the input, so a missing
     * value and a sent zero look the same; this holds for deleteFlag, extend40 and pk alike.
     */
    private int deleteFlag;
    private int extend40;
    private String finishTotal;
    private String helpOrg;
    private String helpOrgName;
    private String matterId;
    private int pk;
    private String superviseRequest;
    private String title;
    private String uuid;
    /**
     * Either list stays null, not empty, when its key is missing, so callers must null-check
     * before iterating.
     */
    private List<DealOrgsBean> dealOrgs;
    private List<HelpOrgsBean> helpOrgs;
    /**
     * Declared with a wildcard element type, so nothing here fixes what each element is; a reader
     * must check element types before casting.
     */
    private List<?> queryOrgs;

    /**
     * Returns the live map, not a copy, so changes a caller makes to it show up in this model.
     */
    public Map<String, String> getCompletionStatus() {
        return completionStatus;
    }

    /**
     * Stores the caller's map as is; later changes to that map are seen here too.
     */
    public void setCompletionStatus(Map<String, String> completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealLeader() {
        return dealLeader;
    }

    public void setDealLeader(String dealLeader) {
        this.dealLeader = dealLeader;
    }

    public String getDealLeaderName() {
        return dealLeaderName;
    }

    public void setDealLeaderName(String dealLeaderName) {
        this.dealLeaderName = dealLeaderName;
    }

    public String getDealOrg() {
        return dealOrg;
    }

    public void setDealOrg(String dealOrg) {
        this.dealOrg = dealOrg;
    }

    public String getDealOrgName() {
        return dealOrgName;
    }

    public void setDealOrgName(String dealOrgName) {
        this.dealOrgName = dealOrgName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getExtend40() {
        return extend40;
    }

    public void setExtend40(int extend40) {
        this.extend40 = extend40;
    }

    public String getFinishTotal() {
        return finishTotal;
    }

    public void setFinishTotal(String finishTotal) {
        this.finishTotal = finishTotal;
    }

    public String getHelpOrg() {
        return helpOrg;
    }

    public void setHelpOrg(String helpOrg) {
        this.helpOrg = helpOrg;
    }

    public String getHelpOrgName() {
        return helpOrgName;
    }

    public void setHelpOrgName(String helpOrgName) {
        this.helpOrgName = helpOrgName;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getSuperviseRequest() {
        return superviseRequest;
    }

    public void setSuperviseRequest(String superviseRequest) {
        this.superviseRequest = superviseRequest;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Hands back the list itself, so adding or removing entries through it changes this model's
     * list.
     */
    public List<DealOrgsBean> getDealOrgs() {
        return dealOrgs;
    }

    public void setDealOrgs(List<DealOrgsBean> dealOrgs) {
        this.dealOrgs = dealOrgs;
    }

    public List<HelpOrgsBean> getHelpOrgs() {
        return helpOrgs;
    }

    public void setHelpOrgs(List<HelpOrgsBean> helpOrgs) {
        this.helpOrgs = helpOrgs;
    }

    public List<?> getQueryOrgs() {
        return queryOrgs;
    }

    public void setQueryOrgs(List<?> queryOrgs) {
        this.queryOrgs = queryOrgs;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the ints, the map and the lists are
        // not; a null title prints as title='null', the same as the text "null". List entries
        // print through Object.toString, since neither nested class overrides it, giving the class
        // name and a hash code rather than their fields.
        return "InfoMainModel{" +
                "completionStatus=" + completionStatus +
                ", createTime='" + createTime + '\'' +
                ", dealLeader='" + dealLeader + '\'' +
                ", dealLeaderName='" + dealLeaderName + '\'' +
                ", dealOrg='" + dealOrg + '\'' +
                ", dealOrgName='" + dealOrgName + '\'' +
                ", deleteFlag=" + deleteFlag +
                ", extend40=" + extend40 +
                ", finishTotal='" + finishTotal + '\'' +
                ", helpOrg='" + helpOrg + '\'' +
                ", helpOrgName='" + helpOrgName + '\'' +
                ", matterId='" + matterId + '\'' +
                ", pk=" + pk +
                ", superviseRequest='" + superviseRequest + '\'' +
                ", title='" + title + '\'' +
                ", uuid='" + uuid + '\'' +
                ", dealOrgs=" + dealOrgs +
                ", helpOrgs=" + helpOrgs +
                ", queryOrgs=" + queryOrgs +
                '}';
    }

    /**
     * Binds one fixed JSON key, a full status phrase, to statusText, so the field is filled only
     * when the input holds that exact key; any other key leaves statusText null.
     */
    public static class CompletionStatusBean {

        @SerializedName("市公安局, (2019-11-11 15:10:22 正常推进)")
        private String statusText;

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Holds one dealing organisation's entry; its six fields are all strings, status and
     * warningStatus included, so any comparison on them must be done as text.
     */
    public static class DealOrgsBean {

        private String curLimitTime;
        private String dealOrgName;
        private String status;
        private String statusName;
        private String uuid;
        private String warningStatus;
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCurLimitTime() {
            return curLimitTime;
        }

        public void setCurLimitTime(String curLimitTime) {
            this.curLimitTime = curLimitTime;
        }

        public String getDealOrgName() {
            return dealOrgName;
        }

        public void setDealOrgName(String dealOrgName) {
            this.dealOrgName = dealOrgName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getWarningStatus() {
            return warningStatus;
        }

        public void setWarningStatus(String warningStatus) {
            this.warningStatus = warningStatus;
        }
    }

    /**
     * Same shape as DealOrgsBean but with helpOrgName in place of dealOrgName, so input for a
     * helping organisation must use that key for the name to be filled.
     */
    public static class HelpOrgsBean {

        private String curLimitTime;
        private String helpOrgName;
        private String status;
        private String statusName;
        private String uuid;
        private String warningStatus;
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCurLimitTime() {
            return curLimitTime;
        }

        public void setCurLimitTime(String curLimitTime) {
            this.curLimitTime = curLimitTime;
        }

        public String getHelpOrgName() {
            return helpOrgName;
        }

        public void setHelpOrgName(String helpOrgName) {
            this.helpOrgName = helpOrgName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getWarningStatus() {
            return warningStatus;
        }

        public void setWarningStatus(String warningStatus) {
            this.warningStatus = warningStatus;
        }
    }
}
