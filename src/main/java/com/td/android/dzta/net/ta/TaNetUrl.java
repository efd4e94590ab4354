/*
 * Supplies the endpoint URLs of the app's server API as plain strings. Every field appends a fixed
 * path to getBASEDURL() in its initializer, so all URLs are fixed when an instance is constructed.
 * The ta.baseurl system property must therefore be set before the constructor runs, and an
 * existing instance keeps the base it was built with. Each getter returns its stored string
 * unchanged. checkVersion alone is public and is read directly, as UpdataUtils does.
 */
package com.td.android.dzta.net.ta;

public class TaNetUrl {


    /**
     * UpdataUtils builds a fresh TaNetUrl to read this, so the property value at that moment
     * decides the host it checks.
     */
    public String checkVersion = getBASEDURL()+"/general/dzta/public/index.php/api/getNewApp" ;

    /**
     * Login endpoint, returned by getTaLogin; the fields below follow the same pattern of base
     * plus a path under the shared api prefix.
     */
    private String taLogin = getBASEDURL() + "/general/dzta/public/index.php/api/login";
    //届次列表
    private String getJcList = getBASEDURL() + "/general/dzta/public/index.php/api/getCirDropList";
    //h5获取用户信息
    private String getUserBaseInfo = getBASEDURL() + "/general/dzta/public/index.php/api/getSignUser";
    //提案来源列表
    private String getTalyList = getBASEDURL() + "/general/dzta/public/index.php/api/getTalyList";
    /**
     * 上传文件url
     */
    private String upFile = getBASEDURL() + "/general/dzta/public/index.php/api/uploadFile";
    //获取人员列表
    private String userList = getBASEDURL() + "/general/dzta/public/index.php/api/getUserList";
    //部门list
    private String deptList = getBASEDURL() + "/general/dzta/public/index.php/api/getDeptList";
    //h5 获取权限列表
    private String getFunction = getBASEDURL() + "/general/dzta/public/index.php/api/getBtnList";
    //提案首页
    private String tianMain = getBASEDURL() + "/general/dzta/public/index.php/api/tianMain";


    //流转列表
    private String getDealList = getBASEDURL() + "/general/dzta/public/index.php/api/getDealList";
    //获取所有列表
    private String getAllList = getBASEDURL() + "/general/dzta/public/index.php/api/getList";
    //我的流转
    private String getMylXList = getBASEDURL() + "/general/dzta/public/index.php/api/getMyList";
    //我的反映
    private String getMyFyList = getBASEDURL() + "/general/dzta/public/index.php/api/getMyFyList";
    //我的反馈
    private String getMyFeedbackList = getBASEDURL() + "/general/dzta/public/index.php/api/getMyFeedbackList";

    //创建传递流转
    private String createDealList = getBASEDURL() + "/general/dzta/public/index.php/api/addData";
    //更新流转列表
    private String updateDealList = getBASEDURL() + "/general/dzta/public/index.php/api/addData";
    //删除流转列表
    private String deleteDealList = getBASEDURL() + "/general/dzta/public/index.php/api/deleteData";

    //获取一条件流转信息
    private String getOnTaInfo = getBASEDURL() + "/general/dzta/public/index.php/api/tianInfo";
    //获取流程信息
    private String stepList = getBASEDURL() + "/general/dzta/public/index.php/api/stepList";

    //获取已办列表
    private String getYbList = getBASEDURL() + "/general/dzta/public/index.php/api/getMyDoneList";
    //获取签收件列表
    private String getSignBackList = getBASEDURL() + "/general/dzta/public/index.php/api/getSignBackList";

    /**
     * These two differ only in the last path segment and are read through getSignBackExamin and
     * getSignExamin.
     */
    private String signBackExamin = getBASEDURL() + "/general/dzta/public/index.php/api/signBackExamin";
    private String signExamin = getBASEDURL() + "/general/dzta/public/index.php/api/signExamin";
    //领导指定内容
    private String leaderTipData = getBASEDURL() + "/general/dzta/public/index.php/api/leaderTipData";
    /**
     * Separate endpoints whose paths match their field names, read through getRecommend and
     * getRecommendData.
     */
    private String recommend = getBASEDURL() + "/general/dzta/public/index.php/api/recommend";
    private String recommendData = getBASEDURL() + "/general/dzta/public/index.php/api/recommendData";

    private String follow = getBASEDURL() + "/general/dzta/public/index.php/api/follow";
    /**
     * The field name does not match its path here: followData points at submitFollow.
     */
    private String followData = getBASEDURL() + "/general/dzta/public/index.php/api/submitFollow";


    //最新进展
    private String taProgress = getBASEDURL() + "/general/dzta/public/index.php/api/stepListH5?proposal_id=";
    //提案审核列表
    private String getDealCheckList = getBASEDURL() + "/general/dzta/public/index.php/api/checkList";

    /**
     * This holds only the URL of the server's getCode endpoint, returned by getGetCode; it has
     * nothing to do with HttpCodeToInfo.getCode, which parses a response.
     */
    private String getCode = getBASEDURL() + "/general/dzta/public/index.php/api/getCode";
    private String getTafl = getBASEDURL() + "/general/dzta/public/index.php/api/getTafl";
    /**
     * Field and path words are swapped here: taBack points at backTa.
     */
    private String taBack = getBASEDURL() + "/general/dzta/public/index.php/api/backTa";
    private String checkTa = getBASEDURL() + "/general/dzta/public/index.php/api/checkTa";
    private String checkInfo = getBASEDURL() + "/general/dzta/public/index.php/api/checkInfo";
    private String transformData = getBASEDURL() + "/general/dzta/public/index.php/api/transformData";

    /**
     * getAssign holds the assign endpoint and taAssign the assignData endpoint, read through
     * getGetAssign and getTaAssign.
     */
    private String getAssign = getBASEDURL() + "/general/dzta/public/index.php/api/assign";
    private String taAssign = getBASEDURL() + "/general/dzta/public/index.php/api/assignData";
    private String backExamin = getBASEDURL() + "/general/dzta/public/index.php/api/backExamin";

    /**
     * qsjyUrl points at signData and jjqsjyUrl at signBackData.
     */
    private String qsjyUrl = getBASEDURL() + "/general/dzta/public/index.php/api/signData";
    private String jjqsjyUrl = getBASEDURL() + "/general/dzta/public/index.php/api/signBackData";

    //反馈
    private String replyInfo = getBASEDURL() + "/general/dzta/public/index.php/api/reply";
    /**
     * replyData, replyProgressData, feedBack and feedBackData each map to a path of the same name.
     */
    private String replyData = getBASEDURL() + "/general/dzta/public/index.php/api/replyData";
    //最新进展
    private String replyProgressData = getBASEDURL() + "/general/dzta/public/index.php/api/replyProgressData";
    private  String feedBack = getBASEDURL() + "/general/dzta/public/index.php/api/feedBack";
    private String feedBackData = getBASEDURL() + "/general/dzta/public/index.php/api/feedBackData";

    private String getFeedBackInfo = getBASEDURL() + "/general/dzta/public/index.php/api/getFeedBackInfo";

    /**
     * Returns the getBtnList endpoint, stored in the field getFunction.
     */
    public String getGetFunction() {
        return getFunction;
    }

    public String getUserList() {
        return userList;
    }

    public String getDeptList() {
        return deptList;
    }

    public String getTaLogin() {
        return taLogin;
    }

    /**
     * Returns the endpoint ending in getCirDropList.
     */
    public String getGetJcList() {
        return getJcList;
    }

    /**
     * Returns the endpoint ending in getSignUser.
     */
    public String getGetUserBaseInfo() {
        return getUserBaseInfo;
    }

    public String getGetTalyList() {
        return getTalyList;
    }

    public String getUpFile() {
        return upFile;
    }

    /**
     * The returned string already ends with the proposal_id query key and its equals sign, so
     * callers append only the id, e.g. 42 gives stepListH5?proposal_id=42.
     */
    public String getTaProgress() {
        return taProgress;
    }


    public String getTianMain() {
        return tianMain;
    }

    public String getFollowData() {
        return followData;
    }

    public String getFollow() {
        return follow;
    }

    public String getRecommend() {
        return recommend;
    }
    public String getRecommendData(){
        return  recommendData;
    }

    public String getLeaderTipData() {
        return leaderTipData;
    }

    public String getSignBackExamin() {
        return signBackExamin;
    }

    public String getSignExamin() {
        return signExamin;
    }

    public String getGetSignBackList() {
        return getSignBackList;
    }

    /**
     * Returns the getMyDoneList endpoint.
     */
    public String getGetYbList() {
        return getYbList;
    }

    /**
     * Returns the getList endpoint.
     */
    public String getGetAllList() {
        return getAllList;
    }

    public String getGetMyFyList() {
        return getMyFyList;
    }

    public String getGetMyFeedbackList() {
        return getMyFeedbackList;
    }

    public String getGetDealList() {
        return getDealList;
    }

    /**
     * Returns the getMyList endpoint.
     */
    public String getGetMylXList() {
        return getMylXList;
    }

    /**
     * Returns the addData endpoint, the same string getUpdateDealList returns.
     */
    public String getCreateDealList() {
        return createDealList;
    }

    /**
     * Same addData endpoint as getCreateDealList; the two fields are built separately from one
     * path, so editing one does not change the other.
     */
    public String getUpdateDealList() {
        return updateDealList;
    }

    public String getDeleteDealList() {
        return deleteDealList;
    }

    /**
     * Returns the tianInfo endpoint.
     */
    public String getGetOnTaInfo() {
        return getOnTaInfo;
    }

    public String getStepList() {
        return stepList;
    }



    public String getTransformData() {
        return transformData;
    }
    /**
     * Returns the checkList endpoint.
     */
    public String getGetDealCheckList() {
        return getDealCheckList;
    }

    public String getGetCode() {
        return getCode;
    }

    public String getGetTafl() {
        return getTafl;
    }

    public String getTaBack() {
        return taBack;
    }

    public String getCheckTa() {
        return checkTa;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public String getGetAssign() {
        return getAssign;
    }

    public String getTaAssign() {
        return taAssign;
    }

    public String getBackExamin() {
        return backExamin;
    }

    public String getJjqsjyUrl() {
        return jjqsjyUrl;
    }

    public String getQsjyUrl() {
        return qsjyUrl;
    }

    public String getReplyInfo() {
        return replyInfo;
    }


    public String getReplyData() {
        return replyData;
    }

    public String getReplyProgressData(){
        return replyProgressData;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public String getFeedBackData() {
        return feedBackData;
    }

    public String getGetFeedBackInfo() {
        return getFeedBackInfo;
    }

    /**
     * 根域名地址; the system property ta.baseurl points it elsewhere (runs and tests: the local server)
     */
    public String getBASEDURL() {
        // Reads the property on every call, and the field initializers call this once per URL, so
        // a property change made while an instance is being built could leave its fields on
        // different bases. Every path starts with a slash, so a base that ends in a slash would
        // produce a double slash.
        return System.getProperty("ta.baseurl", "http://203.0.113.10:5152");
    }
}
