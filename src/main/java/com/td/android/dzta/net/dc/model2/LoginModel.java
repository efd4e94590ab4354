/*
 * Holds a nested tree of mutable value objects. LoginModel is the root: it has scalar fields, a
 * list of ObjBean entries, one ObjectBean and one Obj1Bean, and ObjectBean in turn owns DepBean,
 * ModulePrivBean, ParaBean, RoleBean and UserExtBean. Every member is a plain getter or setter
 * over one field, with no validation, conversion, copying or cross-field logic, so values come
 * back exactly as they were put in. Unset String and object fields read as null, unset int fields
 * as 0 and unset boolean fields as false. No accessor synchronizes, so an instance filled on one
 * thread needs a proper handoff before another thread reads it.
 */
package com.td.android.dzta.net.dc.model2;

import java.util.List;

/**
 * Root of the tree. Its equals and hashCode come from Object, so two instances with identical
 * field values still compare unequal and act as distinct keys in a HashMap or HashSet.
 */
public class LoginModel {

    private String code;
    /**
     * Primitive boolean, so an instance whose flag was never set reads false. A caller cannot tell
     * "set to false" from "never set" here, unlike the String fields, which stay null until
     * assigned.
     */
    private boolean flag;
    private String msg;
    /**
     * Null until setObj1 is called, so a read such as getObj1().getKey() must check for null first
     * or it throws NullPointerException.
     */
    private Obj1Bean obj1;
    /**
     * Holds the single ObjectBean. It is separate from the obj list below despite the similar
     * name, and this class never links the two.
     */
    private ObjectBean object;
    private String token;
    /**
     * Like flag, a primitive that reads false when unset; flag and turn are stored independently
     * and neither is derived from the other.
     */
    private boolean turn;
    /**
     * Stored and returned as the same List reference with no defensive copy in either direction.
     * Adding to the list passed to setObj, or to the one getObj returns, changes what this
     * instance holds.
     */
    private List<ObjBean> obj;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Uses the is prefix that java.beans allows for boolean getters, so introspection reports a
     * property named flag, matching the field name.
     */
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
    public Obj1Bean getObj1() {
        return obj1;
    }

    public void setObj1(Obj1Bean obj1) {
        this.obj1 = obj1;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Returns the token String exactly as stored; nothing here trims, checks or expires it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isTurn() {
        return turn;
    }

    public void setTurn(boolean turn) {
        this.turn = turn;
    }

    /**
     * Returns null, not an empty list, when nothing was set, so a for-each over getObj() without a
     * null check throws NullPointerException.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Passing null clears the list. Passing a list that is also held elsewhere makes both holders
     * share it, so later edits through either are seen by both.
     */
    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created as new LoginModel.ObjBean() without an enclosing
     * LoginModel, which reflection-based instantiation also requires. All five of its fields are
     * Strings.
     */
    public static class ObjBean {

        /**
         * Snake_case field. By java.beans rules the accessors getTemplate_source and
         * setTemplate_source name a property template_source as well, so field-based and
         * property-based tools see the same name.
         */
        private String template_source;
        private String name;
        /**
         * Held as a String rather than a boolean, so callers must compare text. The getter is
         * getIs_default, not isIs_default, so bean tools list it as a String property named
         * is_default.
         */
        private String is_default;
        private String uuid;
        /**
         * A String, so ordering two versions with compareTo is lexical: "10" sorts before "9"
         * because '1' precedes '9'. Numeric ordering needs parsing by the caller.
         */
        private String version;

        public String getTemplate_source() {
            return template_source;
        }

        public void setTemplate_source(String template_source) {
            this.template_source = template_source;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
    /**
     * The largest holder. Besides its scalar fields it owns five nested beans (DepBean,
     * ModulePrivBean, ParaBean, RoleBean and UserExtBean), each null until its setter is called. A
     * chained read such as getDep().getDeptName() throws NullPointerException when the
     * intermediate bean was never set.
     */
    public static class ObjectBean {

        private String addHome;
        private String appPropulsionId;
        private String attendStatus;
        private String avatar;
        private String bindIp;
        private String bkground;
        private String bpNo;
        private String byname;
        private String callSound;
        private String companyId;
        private String companyName;
        /**
         * Independent of the deptId, deptName and deptUuid fields below. Setting a dep whose
         * deptId is 7 leaves this bean's own deptId unchanged, or 0 if it was never set, so the
         * two can disagree.
         */
        private DepBean dep;
        /**
         * An int here and in DepBean, but a String in ModulePrivBean. Matching 12 against
         * ModulePrivBean's "12" needs String.valueOf(12).equals("12") or Integer.parseInt, and
         * parseInt throws NumberFormatException on null or non-numeric text.
         */
        private int deptId;
        /**
         * A String, unlike deptId. Its content is kept as given, with no parsing or splitting
         * here.
         */
        private String deptIdOther;
        private String deptName;
        private String deptUuid;
        private String deptYj;
        private String email;
        private String faxNoDept;
        private String gimHost;
        /**
         * A String, so a caller needing a port number must parse it; a null or non-numeric value
         * makes Integer.parseInt throw NumberFormatException.
         */
        private String gimPort;
        private String icqNo;
        private String idNumber;
        private String imRegisterIp;
        private String interfaceTitle;
        private String isFriends;
        private String isLunar;
        private String isPassWordRight;
        private String keySn;
        private String lastVisitIp;
        /**
         * The time is kept as text, so no format is checked or enforced; any parsing is up to the
         * caller.
         */
        private String lastVisitTime;
        private String limitLogin;
        private String manageModuleType;
        private String menuExpand;
        private String menuImage;
        private String menuType;
        private String mobilNo;
        /**
         * Stored separately from mobilNo; setting one never updates the other, so they can hold
         * unrelated values.
         */
        private String mobilNoHidden;
        private ModulePrivBean modulePriv;
        private String msn;
        private String myStatus;
        private String mytableLeft;
        private String mytableRight;
        /**
         * notLogin and notMobileLogin are ints that read 0 when never set. No range is enforced,
         * so any int, negative ones included, is stored as given.
         */
        private int notLogin;
        private int notMobileLogin;
        private String notSearch;
        private String oicqNo;
        private String onStatus;
        /**
         * An int rather than a boolean; any value is accepted, and it is 0 until set.
         */
        private int online;
        private String panel;
        private ParaBean para;
        /**
         * Held as whatever String the setter received, and returned unchanged by getPassword;
         * nothing in this class transforms or clears it.
         */
        private String password;
        private String photo;
        private String portal;
        private String postDept;
        private String postNoHome;
        private String remark;
        /**
         * RoleBean carries its own userPriv, separate from the userPriv int below, and this class
         * does not keep the two equal.
         */
        private RoleBean role;
        /**
         * No range check: a negative or very large level is stored and returned as is, and it is 0
         * until set.
         */
        private int secretLevel;
        private String secureKeySn;
        private String sex;
        private String sexName;
        private String shortcut;
        private String smsOn;
        private String subject;
        private String telNoDept;
        private String telNoHome;
        private int theme;
        private String traNumber;
        /**
         * uid is an int here and in ModulePrivBean and UserExtBean, while userId is a String in
         * each. The copies are stored independently, so uid 3 here and 0 in a UserExtBean whose
         * uid was never set can coexist.
         */
        private int uid;
        private String useingKey;
        private UserExtBean userExt;
        private String userId;
        private String userManageOrgs;
        private String userName;
        private String userPara;
        /**
         * userPriv, userPrivNo and userPrivType are ints that default to 0, while userPrivName,
         * userPrivOther and userPrivs are Strings that default to null. None of them is derived
         * from another.
         */
        private int userPriv;
        private String userPrivName;
        private int userPrivNo;
        private String userPrivOther;
        private int userPrivType;
        private String userPrivs;
        private String usingFinger;
        private String uuid;
        private String weatherCity;

        public String getAddHome() {
            return addHome;
        }

        public void setAddHome(String addHome) {
            this.addHome = addHome;
        }

        public String getAppPropulsionId() {
            return appPropulsionId;
        }

        public void setAppPropulsionId(String appPropulsionId) {
            this.appPropulsionId = appPropulsionId;
        }

        public String getAttendStatus() {
            return attendStatus;
        }

        public void setAttendStatus(String attendStatus) {
            this.attendStatus = attendStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBindIp() {
            return bindIp;
        }

        public void setBindIp(String bindIp) {
            this.bindIp = bindIp;
        }

        public String getBkground() {
            return bkground;
        }

        public void setBkground(String bkground) {
            this.bkground = bkground;
        }

        public String getBpNo() {
            return bpNo;
        }

        public void setBpNo(String bpNo) {
            this.bpNo = bpNo;
        }

        public String getByname() {
            return byname;
        }

        public void setByname(String byname) {
            this.byname = byname;
        }

        public String getCallSound() {
            return callSound;
        }

        public void setCallSound(String callSound) {
            this.callSound = callSound;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the stored DepBean itself, not a copy, so setters called on the result change
         * this ObjectBean's department data in place.
         */
        public DepBean getDep() {
            return dep;
        }

        public void setDep(DepBean dep) {
            this.dep = dep;
        }

        /**
         * Returns 0 when deptId was never set, which a caller cannot tell apart from a department
         * whose id really is 0.
         */
        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptIdOther() {
            return deptIdOther;
        }

        public void setDeptIdOther(String deptIdOther) {
            this.deptIdOther = deptIdOther;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptUuid() {
            return deptUuid;
        }

        public void setDeptUuid(String deptUuid) {
            this.deptUuid = deptUuid;
        }

        public String getDeptYj() {
            return deptYj;
        }

        public void setDeptYj(String deptYj) {
            this.deptYj = deptYj;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFaxNoDept() {
            return faxNoDept;
        }

        public void setFaxNoDept(String faxNoDept) {
            this.faxNoDept = faxNoDept;
        }

        public String getGimHost() {
            return gimHost;
        }

        public void setGimHost(String gimHost) {
            this.gimHost = gimHost;
        }

        public String getGimPort() {
            return gimPort;
        }

        public void setGimPort(String gimPort) {
            this.gimPort = gimPort;
        }

        public String getIcqNo() {
            return icqNo;
        }

        public void setIcqNo(String icqNo) {
            this.icqNo = icqNo;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getImRegisterIp() {
            return imRegisterIp;
        }

        public void setImRegisterIp(String imRegisterIp) {
            this.imRegisterIp = imRegisterIp;
        }

        public String getInterfaceTitle() {
            return interfaceTitle;
        }

        public void setInterfaceTitle(String interfaceTitle) {
            this.interfaceTitle = interfaceTitle;
        }

        public String getIsFriends() {
            return isFriends;
        }

        public void setIsFriends(String isFriends) {
            this.isFriends = isFriends;
        }

        public String getIsLunar() {
            return isLunar;
        }

        public void setIsLunar(String isLunar) {
            this.isLunar = isLunar;
        }

        public String getIsPassWordRight() {
            return isPassWordRight;
        }

        public void setIsPassWordRight(String isPassWordRight) {
            this.isPassWordRight = isPassWordRight;
        }

        public String getKeySn() {
            return keySn;
        }

        public void setKeySn(String keySn) {
            this.keySn = keySn;
        }

        public String getLastVisitIp() {
            return lastVisitIp;
        }

        public void setLastVisitIp(String lastVisitIp) {
            this.lastVisitIp = lastVisitIp;
        }

        public String getLastVisitTime() {
            return lastVisitTime;
        }

        public void setLastVisitTime(String lastVisitTime) {
            this.lastVisitTime = lastVisitTime;
        }

        public String getLimitLogin() {
            return limitLogin;
        }

        public void setLimitLogin(String limitLogin) {
            this.limitLogin = limitLogin;
        }

        public String getManageModuleType() {
            return manageModuleType;
        }

        public void setManageModuleType(String manageModuleType) {
            this.manageModuleType = manageModuleType;
        }

        public String getMenuExpand() {
            return menuExpand;
        }

        public void setMenuExpand(String menuExpand) {
            this.menuExpand = menuExpand;
        }

        public String getMenuImage() {
            return menuImage;
        }

        public void setMenuImage(String menuImage) {
            this.menuImage = menuImage;
        }

        public String getMenuType() {
            return menuType;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public String getMobilNo() {
            return mobilNo;
        }

        public void setMobilNo(String mobilNo) {
            this.mobilNo = mobilNo;
        }

        public String getMobilNoHidden() {
            return mobilNoHidden;
        }

        public void setMobilNoHidden(String mobilNoHidden) {
            this.mobilNoHidden = mobilNoHidden;
        }

        /**
         * Returns the shared ModulePrivBean reference, or null if none was set.
         */
        public ModulePrivBean getModulePriv() {
            return modulePriv;
        }

        public void setModulePriv(ModulePrivBean modulePriv) {
            this.modulePriv = modulePriv;
        }

        public String getMsn() {
            return msn;
        }

        public void setMsn(String msn) {
            this.msn = msn;
        }

        public String getMyStatus() {
            return myStatus;
        }

        public void setMyStatus(String myStatus) {
            this.myStatus = myStatus;
        }

        public String getMytableLeft() {
            return mytableLeft;
        }

        public void setMytableLeft(String mytableLeft) {
            this.mytableLeft = mytableLeft;
        }

        public String getMytableRight() {
            return mytableRight;
        }

        public void setMytableRight(String mytableRight) {
            this.mytableRight = mytableRight;
        }

        public int getNotLogin() {
            return notLogin;
        }

        public void setNotLogin(int notLogin) {
            this.notLogin = notLogin;
        }

        public int getNotMobileLogin() {
            return notMobileLogin;
        }

        public void setNotMobileLogin(int notMobileLogin) {
            this.notMobileLogin = notMobileLogin;
        }

        public String getNotSearch() {
            return notSearch;
        }

        public void setNotSearch(String notSearch) {
            this.notSearch = notSearch;
        }

        public String getOicqNo() {
            return oicqNo;
        }

        public void setOicqNo(String oicqNo) {
            this.oicqNo = oicqNo;
        }

        public String getOnStatus() {
            return onStatus;
        }

        public void setOnStatus(String onStatus) {
            this.onStatus = onStatus;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getPanel() {
            return panel;
        }

        public void setPanel(String panel) {
            this.panel = panel;
        }

        /**
         * Returns the stored ParaBean, or null if none was set; its two fields are read through
         * it.
         */
        public ParaBean getPara() {
            return para;
        }

        public void setPara(ParaBean para) {
            this.para = para;
        }

        /**
         * Returns the same String reference that setPassword received.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPortal() {
            return portal;
        }

        public void setPortal(String portal) {
            this.portal = portal;
        }

        public String getPostDept() {
            return postDept;
        }

        public void setPostDept(String postDept) {
            this.postDept = postDept;
        }

        public String getPostNoHome() {
            return postNoHome;
        }

        public void setPostNoHome(String postNoHome) {
            this.postNoHome = postNoHome;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public RoleBean getRole() {
            return role;
        }

        public void setRole(RoleBean role) {
            this.role = role;
        }

        /**
         * Returns the raw int with no clamping; a value set as -1 reads back as -1.
         */
        public int getSecretLevel() {
            return secretLevel;
        }

        public void setSecretLevel(int secretLevel) {
            this.secretLevel = secretLevel;
        }

        public String getSecureKeySn() {
            return secureKeySn;
        }

        public void setSecureKeySn(String secureKeySn) {
            this.secureKeySn = secureKeySn;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getShortcut() {
            return shortcut;
        }

        public void setShortcut(String shortcut) {
            this.shortcut = shortcut;
        }

        public String getSmsOn() {
            return smsOn;
        }

        public void setSmsOn(String smsOn) {
            this.smsOn = smsOn;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTelNoDept() {
            return telNoDept;
        }

        public void setTelNoDept(String telNoDept) {
            this.telNoDept = telNoDept;
        }

        public String getTelNoHome() {
            return telNoHome;
        }

        public void setTelNoHome(String telNoHome) {
            this.telNoHome = telNoHome;
        }

        public int getTheme() {
            return theme;
        }

        public void setTheme(int theme) {
            this.theme = theme;
        }

        public String getTraNumber() {
            return traNumber;
        }

        public void setTraNumber(String traNumber) {
            this.traNumber = traNumber;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUseingKey() {
            return useingKey;
        }

        public void setUseingKey(String useingKey) {
            this.useingKey = useingKey;
        }

        /**
         * Returns the stored UserExtBean reference, so edits through it, such as setUid, change
         * this ObjectBean's nested data directly.
         */
        public UserExtBean getUserExt() {
            return userExt;
        }

        public void setUserExt(UserExtBean userExt) {
            this.userExt = userExt;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserManageOrgs() {
            return userManageOrgs;
        }

        public void setUserManageOrgs(String userManageOrgs) {
            this.userManageOrgs = userManageOrgs;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPara() {
            return userPara;
        }

        public void setUserPara(String userPara) {
            this.userPara = userPara;
        }

        /**
         * Reads this bean's own userPriv, which is 0 when unset; getRole().getUserPriv() reads a
         * different field and throws NullPointerException if role is null.
         */
        public int getUserPriv() {
            return userPriv;
        }

        public void setUserPriv(int userPriv) {
            this.userPriv = userPriv;
        }

        public String getUserPrivName() {
            return userPrivName;
        }

        public void setUserPrivName(String userPrivName) {
            this.userPrivName = userPrivName;
        }

        public int getUserPrivNo() {
            return userPrivNo;
        }

        public void setUserPrivNo(int userPrivNo) {
            this.userPrivNo = userPrivNo;
        }

        public String getUserPrivOther() {
            return userPrivOther;
        }

        public void setUserPrivOther(String userPrivOther) {
            this.userPrivOther = userPrivOther;
        }

        public int getUserPrivType() {
            return userPrivType;
        }

        public void setUserPrivType(int userPrivType) {
            this.userPrivType = userPrivType;
        }

        public String getUserPrivs() {
            return userPrivs;
        }

        public void setUserPrivs(String userPrivs) {
            this.userPrivs = userPrivs;
        }

        public String getUsingFinger() {
            return usingFinger;
        }

        public void setUsingFinger(String usingFinger) {
            this.usingFinger = usingFinger;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getWeatherCity() {
            return weatherCity;
        }

        public void setWeatherCity(String weatherCity) {
            this.weatherCity = weatherCity;
        }

        /**
         * Department details nested under ObjectBean. Besides descriptive Strings it holds several
         * int counters (failCount, successCount, nameRepeat, nameRoNoNull, noParent, noRepeat and
         * hashUser), all 0 until set.
         */
        public static class DepBean {

            private String assistantId;
            private String assistantStr;
            private String avatar;
            private String classifyOrgAdminName;
            private String deptAddress;
            private String deptCode;
            private String deptEmailAuditsIds;
            private String deptFunc;
            /**
             * An int, like ObjectBean.deptId, but stored separately; setting it here does not
             * change the enclosing ObjectBean's deptId.
             */
            private int deptId;
            private String deptName;
            private String deptNo;
            private String deptParentName;
            /**
             * failCount and successCount are independent ints with no running total. A caller who
             * adds them, for example 3 + 5 = 8, does so itself, and a sum above 2147483647
             * overflows int into a negative value.
             */
            private int failCount;
            private String faxNo;
            private int hashUser;
            private String isOrg;
            /**
             * leader1 and leader1Name, like leader2 and leader2Name and like manager and
             * managerStr, are stored separately; updating one field of a pair leaves the other
             * unchanged.
             */
            private String leader1;
            private String leader1Name;
            private String leader2;
            private String leader2Name;
            private String manager;
            private String managerStr;
            private int nameRepeat;
            private int nameRoNoNull;
            private int noParent;
            private int noRepeat;
            private String orgAdmin;
            private int successCount;
            private String telNo;

            public String getAssistantId() {
                return assistantId;
            }

            public void setAssistantId(String assistantId) {
                this.assistantId = assistantId;
            }

            public String getAssistantStr() {
                return assistantStr;
            }

            public void setAssistantStr(String assistantStr) {
                this.assistantStr = assistantStr;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getClassifyOrgAdminName() {
                return classifyOrgAdminName;
            }

            public void setClassifyOrgAdminName(String classifyOrgAdminName) {
                this.classifyOrgAdminName = classifyOrgAdminName;
            }

            public String getDeptAddress() {
                return deptAddress;
            }

            public void setDeptAddress(String deptAddress) {
                this.deptAddress = deptAddress;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptEmailAuditsIds() {
                return deptEmailAuditsIds;
            }

            public void setDeptEmailAuditsIds(String deptEmailAuditsIds) {
                this.deptEmailAuditsIds = deptEmailAuditsIds;
            }

            public String getDeptFunc() {
                return deptFunc;
            }

            public void setDeptFunc(String deptFunc) {
                this.deptFunc = deptFunc;
            }

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptNo() {
                return deptNo;
            }

            public void setDeptNo(String deptNo) {
                this.deptNo = deptNo;
            }

            public String getDeptParentName() {
                return deptParentName;
            }

            public void setDeptParentName(String deptParentName) {
                this.deptParentName = deptParentName;
            }

            /**
             * Returns the stored count unchanged; nothing increments it, so it only changes when
             * setFailCount is called.
             */
            public int getFailCount() {
                return failCount;
            }

            public void setFailCount(int failCount) {
                this.failCount = failCount;
            }

            public String getFaxNo() {
                return faxNo;
            }

            public void setFaxNo(String faxNo) {
                this.faxNo = faxNo;
            }

            public int getHashUser() {
                return hashUser;
            }

            public void setHashUser(int hashUser) {
                this.hashUser = hashUser;
            }

            public String getIsOrg() {
                return isOrg;
            }

            public void setIsOrg(String isOrg) {
                this.isOrg = isOrg;
            }

            public String getLeader1() {
                return leader1;
            }

            public void setLeader1(String leader1) {
                this.leader1 = leader1;
            }

            public String getLeader1Name() {
                return leader1Name;
            }

            public void setLeader1Name(String leader1Name) {
                this.leader1Name = leader1Name;
            }

            public String getLeader2() {
                return leader2;
            }

            public void setLeader2(String leader2) {
                this.leader2 = leader2;
            }

            public String getLeader2Name() {
                return leader2Name;
            }

            public void setLeader2Name(String leader2Name) {
                this.leader2Name = leader2Name;
            }

            public String getManager() {
                return manager;
            }

            public void setManager(String manager) {
                this.manager = manager;
            }

            public String getManagerStr() {
                return managerStr;
            }

            public void setManagerStr(String managerStr) {
                this.managerStr = managerStr;
            }

            /**
             * Reads back whatever int was set, with no link to noRepeat or the other counters.
             */
            public int getNameRepeat() {
                return nameRepeat;
            }

            public void setNameRepeat(int nameRepeat) {
                this.nameRepeat = nameRepeat;
            }

            public int getNameRoNoNull() {
                return nameRoNoNull;
            }

            public void setNameRoNoNull(int nameRoNoNull) {
                this.nameRoNoNull = nameRoNoNull;
            }

            public int getNoParent() {
                return noParent;
            }

            public void setNoParent(int noParent) {
                this.noParent = noParent;
            }

            public int getNoRepeat() {
                return noRepeat;
            }

            public void setNoRepeat(int noRepeat) {
                this.noRepeat = noRepeat;
            }

            public String getOrgAdmin() {
                return orgAdmin;
            }

            public void setOrgAdmin(String orgAdmin) {
                this.orgAdmin = orgAdmin;
            }

            public int getSuccessCount() {
                return successCount;
            }

            public void setSuccessCount(int successCount) {
                this.successCount = successCount;
            }

            public String getTelNo() {
                return telNo;
            }

            public void setTelNo(String telNo) {
                this.telNo = telNo;
            }
        }

        /**
         * Holds deptId and privId as Strings and uid as an int, so its deptId is text even though
         * ObjectBean and DepBean store deptId as an int.
         */
        public static class ModulePrivBean {

            private String deptId;
            private String privId;
            private int uid;
            private String userId;

            /**
             * Returns the department id as a String, or null if it was never set; converting it
             * with Integer.parseInt fails on null.
             */
            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getPrivId() {
                return privId;
            }

            public void setPrivId(String privId) {
                this.privId = privId;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Two String fields, both null until set; userName here is independent of
         * ObjectBean.userName.
         */
        public static class ParaBean {

            private String paraValue;
            private String userName;

            public String getParaValue() {
                return paraValue;
            }

            public void setParaValue(String paraValue) {
                this.paraValue = paraValue;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Wraps a single int userPriv that is 0 until set. Reading getRole().getUserPriv() throws
         * NullPointerException when role was never set, whereas ObjectBean.getUserPriv() returns 0
         * in the same situation.
         */
        public static class RoleBean {

            private int userPriv;

            public int getUserPriv() {
                return userPriv;
            }

            public void setUserPriv(int userPriv) {
                this.userPriv = userPriv;
            }
        }

        /**
         * Extra user data nested under ObjectBean. It repeats uid and userId, which are stored
         * independently of the ObjectBean fields of the same names.
         */
        public static class UserExtBean {

            private String bbsSignature;
            /**
             * Held as the String given to the setter and returned unchanged, as pop3Pass is below.
             */
            private String ccPwd;
            private String ccUsername;
            private String concernUser;
            private String emailGetbox;
            private String emailRecentLinkman;
            private String nickName;
            private String pop3Pass;
            private String tableIcon;
            private String tderFlag;
            /**
             * The getter getUFuncIdStr names a bean property UFuncIdStr, because java.beans
             * Introspector.decapitalize leaves a name alone when its first two letters are
             * uppercase. A tool that binds by property therefore sees UFuncIdStr, while one that
             * binds by field sees uFuncIdStr.
             */
            private String uFuncIdStr;
            private int uid;
            private String userId;

            public String getBbsSignature() {
                return bbsSignature;
            }

            public void setBbsSignature(String bbsSignature) {
                this.bbsSignature = bbsSignature;
            }

            public String getCcPwd() {
                return ccPwd;
            }

            public void setCcPwd(String ccPwd) {
                this.ccPwd = ccPwd;
            }

            public String getCcUsername() {
                return ccUsername;
            }

            public void setCcUsername(String ccUsername) {
                this.ccUsername = ccUsername;
            }

            public String getConcernUser() {
                return concernUser;
            }

            public void setConcernUser(String concernUser) {
                this.concernUser = concernUser;
            }

            public String getEmailGetbox() {
                return emailGetbox;
            }

            public void setEmailGetbox(String emailGetbox) {
                this.emailGetbox = emailGetbox;
            }

            public String getEmailRecentLinkman() {
                return emailRecentLinkman;
            }

            public void setEmailRecentLinkman(String emailRecentLinkman) {
                this.emailRecentLinkman = emailRecentLinkman;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPop3Pass() {
                return pop3Pass;
            }

            public void setPop3Pass(String pop3Pass) {
                this.pop3Pass = pop3Pass;
            }

            public String getTableIcon() {
                return tableIcon;
            }

            public void setTableIcon(String tableIcon) {
                this.tableIcon = tableIcon;
            }

            public String getTderFlag() {
                return tderFlag;
            }

            public void setTderFlag(String tderFlag) {
                this.tderFlag = tderFlag;
            }

            /**
             * Returns the uFuncIdStr field directly; see the field note for how its property name
             * differs.
             */
            public String getUFuncIdStr() {
                return uFuncIdStr;
            }

            public void setUFuncIdStr(String uFuncIdStr) {
                this.uFuncIdStr = uFuncIdStr;
            }

            /**
             * Returns 0 when uid was never set, even if the enclosing ObjectBean has a non-zero
             * uid.
             */
            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
    /**
     * Declared at the same level as ObjBean and ObjectBean, so it is referenced as
     * LoginModel.Obj1Bean and needs no enclosing instance. key is a String (null until set) and
     * userRole is an int (0 until set).
     */
    public static class Obj1Bean {

        private String key;
        /**
         * No range is enforced, so any int is accepted and read back unchanged.
         */
        private int userRole;


        public int getUserRole() {
            return userRole;
        }

        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        /**
         * Returns the key String as stored, or null when setKey was never called.
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
