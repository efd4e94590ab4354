/*
 * Holds a JSON reply as plain Java objects: an envelope with outcome fields, a DataBean with
 * counters, template text and a key-mapped MatterMapBean, and two lists of records that each carry
 * their own attachment list. Gson fills the fields by name, so each Java field name, or the key
 * given in a SerializedName annotation, has to equal the key in the JSON. Keys missing from the
 * reply leave numbers at 0, booleans at false, and objects and lists at null. The getters and
 * setters only read and write the fields; none of them checks, copies or converts a value, so any
 * rule about the data is kept by the code that reads these objects.
 */
package com.td.android.dzta.net.dc.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the reply: data holds the payload, and the other five fields hold the outcome;
 * nothing here ties msg or code to flag or status.
 */
public class SxListModel {

    /**
     * Null when the reply has no data key or sends it as JSON null, so a chain such as
     * getData().getList().size() throws NullPointerException unless each step is checked first.
     */
    private DataBean data;
    /**
     * flag and status are read independently and both start false, so a reply that leaves out
     * either key reads the same as one that sends false for it.
     */
    private boolean flag;
    private String msg;
    /**
     * Declared as String, so Gson also accepts a JSON number here and stores its text: a code sent
     * as 200 arrives as "200" and must be compared as a string, not as an int.
     */
    private String code;
    private boolean status;
    /**
     * Kept as the raw text sent; no date parsing happens in this class, so a badly formatted time
     * only causes an error where a caller parses it.
     */
    private String time;

    /**
     * Returns the field as Gson left it, with no null check, so the result is null when the reply
     * had no code key.
     */
    public String getCode() {
        return code;
    }

    /**
     * Only assigns; it does not change flag, status or msg, so callers that build a reply by hand
     * must set each field they rely on.
     */
    public void setCode(String code) {
        this.code = code;
    }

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

    /**
     * Returns false both when the reply sent false and when it had no status key.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the time text exactly as received, or null when the key was absent.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Payload of the reply: summary counters, two template strings, matterMap, the matterIds text
     * and two record lists, matterData and list.
     */
    public static class DataBean {

        /**
         * The int counters below default to 0 when their key is missing, so a 0 cannot tell an
         * absent count from an empty one. A value too large for int, a fraction such as 1.5, or a
         * non-numeric string makes Gson throw JsonSyntaxException, and the whole reply then fails
         * to parse.
         */
        private int allCount;
        /**
         * matterTotle, like totleNum and allCount, is filled from its own key; nothing in this
         * class sums or cross-checks these fields, so a change to one never updates another.
         */
        private int matterTotle;
        /**
         * The spelling of this name and of mattersTepmlate must match the keys
         * the server sends.
         */
        private String itemTepmlate;
        private MatterMapBean matterMap;
        /**
         * Stored as one String exactly as sent; any splitting into separate ids is left to the
         * caller.
         */
        private String matterIds;
        private String mattersTepmlate;
        private int totleNum;
        private int auditCount;
        /**
         * draft, issued, reading and passed lack the Count suffix the other counters have; their
         * keys are exactly these names, so renaming draft to draftCount would leave it at 0 after
         * parsing.
         */
        private int draft;
        private int unreceiptedCount;
        private int issued;
        private int closedCount;
        private int reading;
        private int passed;
        private int toFeedbackCount;
        /**
         * matterData and list hold different element types, MatterDataBean and ListBean, even
         * though their fields largely match, so a List<MatterDataBean> cannot be passed where a
         * List<ListBean> is expected. Each is null, not empty, when its key is missing, while an
         * empty JSON array gives an empty list.
         */
        private List<MatterDataBean> matterData;
        private List<ListBean> list;

        /**
         * Like every accessor in DataBean, setDraft only assigns; it does not adjust allCount or
         * any other counter, so callers that edit one count must keep related counts in step
         * themselves.
         */
        public int getDraft() {
            return draft;
        }

        public void setDraft(int draft) {
            this.draft = draft;
        }

        public int getUnreceiptedCount() {
            return unreceiptedCount;
        }

        public void setUnreceiptedCount(int unreceiptedCount) {
            this.unreceiptedCount = unreceiptedCount;
        }

        public int getIssued() {
            return issued;
        }

        public void setIssued(int issued) {
            this.issued = issued;
        }

        public int getClosedCount() {
            return closedCount;
        }

        public void setClosedCount(int closedCount) {
            this.closedCount = closedCount;
        }

        public int getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(int auditCount) {
            this.auditCount = auditCount;
        }

        /**
         * Returns matterTotle as parsed: a key sent as 34 gives 34, a missing key gives 0.
         */
        public int getMatterTotle() {
            return matterTotle;
        }

        public void setMatterTotle(int matterTotle) {
            this.matterTotle = matterTotle;
        }

        public String getItemTepmlate() {
            return itemTepmlate;
        }

        public void setItemTepmlate(String itemTepmlate) {
            this.itemTepmlate = itemTepmlate;
        }

        /**
         * Returns null when the reply lacks matterMap, so getMatterMap().getMapValue() needs a
         * null check first.
         */
        public MatterMapBean getMatterMap() {
            return matterMap;
        }

        public void setMatterMap(MatterMapBean matterMap) {
            this.matterMap = matterMap;
        }

        public int getToFeedbackCount() {
            return toFeedbackCount;
        }

        public void setToFeedbackCount(int toFeedbackCount) {
            this.toFeedbackCount = toFeedbackCount;
        }

        /**
         * Returns the single String as received; it is not split or trimmed here.
         */
        public String getMatterIds() {
            return matterIds;
        }

        public void setMatterIds(String matterIds) {
            this.matterIds = matterIds;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public String getMattersTepmlate() {
            return mattersTepmlate;
        }

        public void setMattersTepmlate(String mattersTepmlate) {
            this.mattersTepmlate = mattersTepmlate;
        }

        public int getPassed() {
            return passed;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public int getReading() {
            return reading;
        }

        public void setReading(int reading) {
            this.reading = reading;
        }

        public int getTotleNum() {
            return totleNum;
        }

        public void setTotleNum(int totleNum) {
            this.totleNum = totleNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes what later getList() calls see.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the reference passed in: a later change to the caller's list shows up here, and
         * passing null makes getList() return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<MatterDataBean> getMatterData() {
            return matterData;
        }

        public void setMatterData(List<MatterDataBean> matterData) {
            this.matterData = matterData;
        }

        /**
         * Holds two values whose JSON keys come from the SerializedName annotations rather than
         * the field names, so the Java names extraValue and mapValue can be renamed freely while
         * the annotation strings must stay exactly as they are.
         */
        public static class MatterMapBean {

            /**
             * Gson uses this annotation string both when reading and when writing JSON; a key that
             * differs by even one character leaves the field null.
             */
            @SerializedName("4uUWSMgaK3S9zKHQTbLtiq")
            private String extraValue;

            @SerializedName("EeQT3YdAc58aQueSZ7fbdP")
            private String mapValue;

            /**
             * Returns the value read under the key in mapValue's annotation, or null if that key
             * was absent.
             */
            public String getMapValue() {
                return mapValue;
            }

            public void setMapValue(String mapValue) {
                this.mapValue = mapValue;
            }

            public String getExtraValue() {
                return extraValue;
            }

            public void setExtraValue(String extraValue) {
                this.extraValue = extraValue;
            }
        }

        /**
         * One record in matterData; it has the same fields as ListBean except ext40, and its
         * attachments use AttachmentsBeanX, so code that handles both record kinds has to read
         * each type on its own.
         */
        public static class MatterDataBean {

            /**
             * Fields with the item_ prefix, and NAME_CN below, keep their underscores and upper
             * case because Gson matches the key text exactly; renaming item_title to itemTitle
             * would leave it null.
             */
            private String item_dealLeader;
            private String createUserId;
            /**
             * item_uuid and uuid come from two keys into two fields; nothing in this class
             * requires them to match.
             */
            private String item_uuid;
            private String item_helpOrg;
            private String moduleName;
            private String createUserName;
            private String item_completionDate;
            private String uuid;
            /**
             * auditFlag arrives as a number and auditFlagName as separate text; nothing here
             * derives one from the other, so setting one leaves the other unchanged.
             */
            private int auditFlag;
            private String stateName;
            /**
             * attachmentId and attachmentName are single Strings held next to the attachments
             * list; nothing in this class keeps them in line with that list's entries.
             */
            private String attachmentId;
            /**
             * state and stateName are split the same way: the int and the text come from two keys
             * and can disagree if only one of them is set.
             */
            private int state;
            private String item_title;
            /**
             * dayOfMonth and fromMonth are Strings, so a number sent for either, say 5, is stored
             * as "5"; no range check happens here.
             */
            private String dayOfMonth;
            private String fromMonth;
            private String typeId;
            private int submitType;
            private String assignLeaderName;
            private String auditFlagName;
            private String typeName;
            private String assignLeaderId;
            private String title;
            /**
             * warningDay is an int that defaults to 0, while item_warningDate is kept as text; the
             * class does not compute one from the other.
             */
            private int warningDay;
            private String item_dealOrg;
            private String fromTime;
            private String moduleId;
            private String auditorName;
            private String item_superviseRequest;
            private String auditorUserId;
            private String auditor;
            /**
             * Matched against the key text NAME_CN with the same case; a key sent as name_cn would
             * leave this field null.
             */
            private String NAME_CN;
            private String createTime;
            private String attachmentName;
            private String assignTime;
            private String item_warningDate;
            /**
             * Null when the record has no attachments key; an empty JSON array gives an empty list
             * instead, so callers should check for both.
             */
            private List<AttachmentsBeanX> attachments;

            public String getItem_dealLeader() {
                return item_dealLeader;
            }

            public void setItem_dealLeader(String item_dealLeader) {
                this.item_dealLeader = item_dealLeader;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getItem_uuid() {
                return item_uuid;
            }

            public void setItem_uuid(String item_uuid) {
                this.item_uuid = item_uuid;
            }

            public String getItem_helpOrg() {
                return item_helpOrg;
            }

            public void setItem_helpOrg(String item_helpOrg) {
                this.item_helpOrg = item_helpOrg;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getItem_completionDate() {
                return item_completionDate;
            }

            public void setItem_completionDate(String item_completionDate) {
                this.item_completionDate = item_completionDate;
            }

            /**
             * Returns uuid only; it does not fall back to item_uuid when uuid is null.
             */
            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getAuditFlag() {
                return auditFlag;
            }

            public void setAuditFlag(int auditFlag) {
                this.auditFlag = auditFlag;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public String getDayOfMonth() {
                return dayOfMonth;
            }

            public void setDayOfMonth(String dayOfMonth) {
                this.dayOfMonth = dayOfMonth;
            }

            public String getFromMonth() {
                return fromMonth;
            }

            public void setFromMonth(String fromMonth) {
                this.fromMonth = fromMonth;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public int getSubmitType() {
                return submitType;
            }

            public void setSubmitType(int submitType) {
                this.submitType = submitType;
            }

            public String getAssignLeaderName() {
                return assignLeaderName;
            }

            public void setAssignLeaderName(String assignLeaderName) {
                this.assignLeaderName = assignLeaderName;
            }

            public String getAuditFlagName() {
                return auditFlagName;
            }

            public void setAuditFlagName(String auditFlagName) {
                this.auditFlagName = auditFlagName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAssignLeaderId() {
                return assignLeaderId;
            }

            public void setAssignLeaderId(String assignLeaderId) {
                this.assignLeaderId = assignLeaderId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWarningDay() {
                return warningDay;
            }

            public void setWarningDay(int warningDay) {
                this.warningDay = warningDay;
            }

            public String getItem_dealOrg() {
                return item_dealOrg;
            }

            public void setItem_dealOrg(String item_dealOrg) {
                this.item_dealOrg = item_dealOrg;
            }

            public String getFromTime() {
                return fromTime;
            }

            public void setFromTime(String fromTime) {
                this.fromTime = fromTime;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public String getAuditorName() {
                return auditorName;
            }

            public void setAuditorName(String auditorName) {
                this.auditorName = auditorName;
            }

            public String getItem_superviseRequest() {
                return item_superviseRequest;
            }

            public void setItem_superviseRequest(String item_superviseRequest) {
                this.item_superviseRequest = item_superviseRequest;
            }

            public String getAuditorUserId() {
                return auditorUserId;
            }

            public void setAuditorUserId(String auditorUserId) {
                this.auditorUserId = auditorUserId;
            }

            public String getAuditor() {
                return auditor;
            }

            public void setAuditor(String auditor) {
                this.auditor = auditor;
            }

            public String getNAME_CN() {
                return NAME_CN;
            }

            public void setNAME_CN(String NAME_CN) {
                this.NAME_CN = NAME_CN;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public String getAssignTime() {
                return assignTime;
            }

            public void setAssignTime(String assignTime) {
                this.assignTime = assignTime;
            }

            public String getItem_warningDate() {
                return item_warningDate;
            }

            public void setItem_warningDate(String item_warningDate) {
                this.item_warningDate = item_warningDate;
            }

            /**
             * Returns the list Gson built, not a copy, so edits through it change this record.
             */
            public List<AttachmentsBeanX> getAttachments() {
                return attachments;
            }

            public void setAttachments(List<AttachmentsBeanX> attachments) {
                this.attachments = attachments;
            }

            /**
             * One attachment of a MatterDataBean; it has the same fields as
             * ListBean.AttachmentsBean but is a separate type, so moving an attachment from one
             * record kind to the other means copying each field.
             */
            public static class AttachmentsBeanX {

                /**
                 * aid and attachId are ints while id is a String, so a JSON id of 17 is stored as
                 * "17", but a text value such as "a1" sent for aid makes parsing throw.
                 */
                private int aid;
                private String attUrl;
                private String attachFile;
                private int attachId;
                private String attachName;
                private int attachSign;
                /**
                 * delFlag is only stored; getAttachments() returns entries whatever its value, so
                 * any filtering on it is left to the caller.
                 */
                private int delFlag;
                private String id;
                private int module;
                private String name;
                private int position;
                /**
                 * size is text, not a number, so a JSON number 2048 becomes "2048", and any
                 * arithmetic on it needs the caller to parse it first.
                 */
                private String size;
                private String ym;

                public int getAid() {
                    return aid;
                }

                public void setAid(int aid) {
                    this.aid = aid;
                }

                public String getAttUrl() {
                    return attUrl;
                }

                public void setAttUrl(String attUrl) {
                    this.attUrl = attUrl;
                }

                public String getAttachFile() {
                    return attachFile;
                }

                public void setAttachFile(String attachFile) {
                    this.attachFile = attachFile;
                }

                public int getAttachId() {
                    return attachId;
                }

                public void setAttachId(int attachId) {
                    this.attachId = attachId;
                }

                public String getAttachName() {
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public int getAttachSign() {
                    return attachSign;
                }

                public void setAttachSign(int attachSign) {
                    this.attachSign = attachSign;
                }

                /**
                 * Returns 0 both when delFlag was sent as 0 and when the key was missing.
                 */
                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getModule() {
                    return module;
                }

                public void setModule(int module) {
                    this.module = module;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getYm() {
                    return ym;
                }

                public void setYm(String ym) {
                    this.ym = ym;
                }
            }
        }

        /**
         * One record in list; it has the same fields as MatterDataBean plus ext40, with
         * attachments of type AttachmentsBean.
         */
        public static class ListBean {

            /**
             * ext40 is an int that reads 0 when the key is absent; this class gives it no other
             * meaning.
             */
            private int ext40;
            private String item_dealLeader;
            private String createUserId;
            private String item_uuid;
            private String item_helpOrg;
            private String moduleName;
            private String createUserName;
            private String item_completionDate;
            private String uuid;
            private int auditFlag;
            private String stateName;
            private String attachmentId;
            private int state;
            private String item_title;
            private String dayOfMonth;
            private String fromMonth;
            private String typeId;
            private int submitType;
            private String assignLeaderName;
            private String auditFlagName;
            private String typeName;
            private String assignLeaderId;
            private String title;
            private int warningDay;
            private String item_dealOrg;
            private String fromTime;
            private String moduleId;
            private String auditorName;
            private String item_superviseRequest;
            private String auditorUserId;
            private String auditor;
            /**
             * As in MatterDataBean, the key must be NAME_CN with exactly this case for the value
             * to be filled.
             */
            private String NAME_CN;
            private String createTime;
            private String attachmentName;
            private String assignTime;
            private String item_warningDate;
            /**
             * Null when absent, like the attachments of MatterDataBean; an empty JSON array gives
             * an empty list.
             */
            private List<AttachmentsBean> attachments;

            /**
             * The only accessor this type has beyond those of MatterDataBean.
             */
            public int getExt40() {
                return ext40;
            }

            public void setExt40(int ext40) {
                this.ext40 = ext40;
            }

            public String getItem_dealLeader() {
                return item_dealLeader;
            }

            public void setItem_dealLeader(String item_dealLeader) {
                this.item_dealLeader = item_dealLeader;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getItem_uuid() {
                return item_uuid;
            }

            public void setItem_uuid(String item_uuid) {
                this.item_uuid = item_uuid;
            }

            public String getItem_helpOrg() {
                return item_helpOrg;
            }

            public void setItem_helpOrg(String item_helpOrg) {
                this.item_helpOrg = item_helpOrg;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getItem_completionDate() {
                return item_completionDate;
            }

            public void setItem_completionDate(String item_completionDate) {
                this.item_completionDate = item_completionDate;
            }

            /**
             * Returns uuid only; item_uuid is read through its own getter and may differ.
             */
            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getAuditFlag() {
                return auditFlag;
            }

            public void setAuditFlag(int auditFlag) {
                this.auditFlag = auditFlag;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getItem_title() {
                return item_title;
            }

            public void setItem_title(String item_title) {
                this.item_title = item_title;
            }

            public String getDayOfMonth() {
                return dayOfMonth;
            }

            public void setDayOfMonth(String dayOfMonth) {
                this.dayOfMonth = dayOfMonth;
            }

            public String getFromMonth() {
                return fromMonth;
            }

            public void setFromMonth(String fromMonth) {
                this.fromMonth = fromMonth;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public int getSubmitType() {
                return submitType;
            }

            public void setSubmitType(int submitType) {
                this.submitType = submitType;
            }

            public String getAssignLeaderName() {
                return assignLeaderName;
            }

            public void setAssignLeaderName(String assignLeaderName) {
                this.assignLeaderName = assignLeaderName;
            }

            public String getAuditFlagName() {
                return auditFlagName;
            }

            public void setAuditFlagName(String auditFlagName) {
                this.auditFlagName = auditFlagName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAssignLeaderId() {
                return assignLeaderId;
            }

            public void setAssignLeaderId(String assignLeaderId) {
                this.assignLeaderId = assignLeaderId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWarningDay() {
                return warningDay;
            }

            public void setWarningDay(int warningDay) {
                this.warningDay = warningDay;
            }

            public String getItem_dealOrg() {
                return item_dealOrg;
            }

            public void setItem_dealOrg(String item_dealOrg) {
                this.item_dealOrg = item_dealOrg;
            }

            public String getFromTime() {
                return fromTime;
            }

            public void setFromTime(String fromTime) {
                this.fromTime = fromTime;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public String getAuditorName() {
                return auditorName;
            }

            public void setAuditorName(String auditorName) {
                this.auditorName = auditorName;
            }

            public String getItem_superviseRequest() {
                return item_superviseRequest;
            }

            public void setItem_superviseRequest(String item_superviseRequest) {
                this.item_superviseRequest = item_superviseRequest;
            }

            public String getAuditorUserId() {
                return auditorUserId;
            }

            public void setAuditorUserId(String auditorUserId) {
                this.auditorUserId = auditorUserId;
            }

            public String getAuditor() {
                return auditor;
            }

            public void setAuditor(String auditor) {
                this.auditor = auditor;
            }

            public String getNAME_CN() {
                return NAME_CN;
            }

            public void setNAME_CN(String NAME_CN) {
                this.NAME_CN = NAME_CN;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public String getAssignTime() {
                return assignTime;
            }

            public void setAssignTime(String assignTime) {
                this.assignTime = assignTime;
            }

            public String getItem_warningDate() {
                return item_warningDate;
            }

            public void setItem_warningDate(String item_warningDate) {
                this.item_warningDate = item_warningDate;
            }

            /**
             * Returns the stored list directly; edits through it change this record.
             */
            public List<AttachmentsBean> getAttachments() {
                return attachments;
            }

            public void setAttachments(List<AttachmentsBean> attachments) {
                this.attachments = attachments;
            }

            /**
             * Attachment entry of a ListBean record, field for field like AttachmentsBeanX but not
             * interchangeable with it.
             */
            public static class AttachmentsBean {

                private int aid;
                private String attUrl;
                private String attachFile;
                private int attachId;
                private String attachName;
                private int attachSign;
                /**
                 * Only stored; nothing in this class hides or drops an entry because of its
                 * delFlag value.
                 */
                private int delFlag;
                private String id;
                private int module;
                private String name;
                private int position;
                /**
                 * Kept as text, so numeric sizes arrive as their digit strings and no unit is
                 * added or removed.
                 */
                private String size;
                private String ym;

                public int getAid() {
                    return aid;
                }

                public void setAid(int aid) {
                    this.aid = aid;
                }

                public String getAttUrl() {
                    return attUrl;
                }

                public void setAttUrl(String attUrl) {
                    this.attUrl = attUrl;
                }

                public String getAttachFile() {
                    return attachFile;
                }

                public void setAttachFile(String attachFile) {
                    this.attachFile = attachFile;
                }

                public int getAttachId() {
                    return attachId;
                }

                public void setAttachId(int attachId) {
                    this.attachId = attachId;
                }

                public String getAttachName() {
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public int getAttachSign() {
                    return attachSign;
                }

                public void setAttachSign(int attachSign) {
                    this.attachSign = attachSign;
                }

                /**
                 * Returns 0 both when delFlag was sent as 0 and when the key was missing.
                 */
                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getModule() {
                    return module;
                }

                public void setModule(int module) {
                    this.module = module;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public String getSize() {
                    return size;
                }

                /**
                 * Stores the text as given, with no format check, so any string, including null,
                 * is accepted.
                 */
                public void setSize(String size) {
                    this.size = size;
                }

                public String getYm() {
                    return ym;
                }

                public void setYm(String ym) {
                    this.ym = ym;
                }
            }
        }
    }
}
