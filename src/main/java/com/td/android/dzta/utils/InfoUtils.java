/*
 * Stores login and user values as strings in the default SPUtils SharedPreferences store, one
 * fixed key for each setter and getter pair. Each getter returns an empty string when its key has
 * never been written. Values survive app restarts until they are overwritten or the whole store is
 * cleared, as MUtils.cleadData does.
 */
package com.td.android.dzta.utils;

import com.blankj.utilcode.util.SPUtils;

public class InfoUtils {
    /**
     * 保存用户姓名
     * @param value
     */
    public static void setUser_name(String value) {
        // put overwrites any earlier value, and the getter must use the same key string, so a key
        // has to be renamed in both places at once.
        SPUtils.getInstance().put("user_name", value);
    }

    public static String getUser_name() {
        return SPUtils.getInstance().getString("user_name", "");
    }

    /**
     * 保存科室名称
     * @param value
     */
    public static void setDept_name(String value) {
        SPUtils.getInstance().put("dept_name", value);
    }

    public static String getDept_name() {
        return SPUtils.getInstance().getString("dept_name", "");
    }



    public static void setAccount(String value){
        // Keys are case-sensitive, so "Account" and "account" would be separate entries.
        SPUtils.getInstance().put("Account",value);
    }

    public static String getAccount(){
        return SPUtils.getInstance().getString("Account","");
    }


    public static void setPwd(String value){
        SPUtils.getInstance().put("Pwd",value);
    }

    public static String getPwd(){
        return SPUtils.getInstance().getString("Pwd","");
    }




    public static void setTag(String value){
        SPUtils.getInstance().put("Tag", value);
    }

    public static String getTag(){
        return SPUtils.getInstance().getString("Tag","");
    }


    public static void setCbdwPrivStr(String value){
        // The value is stored as one opaque string, and any structure inside it is left to the
        // callers.
        SPUtils.getInstance().put("cbdwpriv", value);
    }

    public static String getCbdwPrivStr(){
        return SPUtils.getInstance().getString("cbdwpriv","");
    }

    public static void setZbdwPrivStr(String value){
        SPUtils.getInstance().put("zbdwpriv", value);
    }

    public static String getZbdwPrivStr(){
        return SPUtils.getInstance().getString("zbdwpriv","");
    }

    public static void setJbdwPrivStr(String value){
        SPUtils.getInstance().put("jbdwpriv", value);
    }

    public static String getJbdwPrivStr(){
        return SPUtils.getInstance().getString("jbdwpriv","");
    }

    public static void setTaUserPrive(String value){
        // This key is separate from "taprive_name" used by setTaPriv_name, so the two values are
        // read and written independently.
        SPUtils.getInstance().put("ta_login_user_prive", value);
    }

    public static String getTaUserPrive(){
        return SPUtils.getInstance().getString("ta_login_user_prive","");
    }

    public static void setTaUserId(String value){
        SPUtils.getInstance().put("tauserId", value);
    }

    public static String getTaUserId(){
        return SPUtils.getInstance().getString("tauserId","");
    }



    /**
     * 保存用户姓名
     * @param value
     */
    public static void setTaUser_name(String value) {
        // The "tauser_name" key is separate from "user_name", so setTaUser_name and setUser_name
        // never overwrite each other.
        SPUtils.getInstance().put("tauser_name", value);
    }

    public static String getTaUser_name() {
        return SPUtils.getInstance().getString("tauser_name", "");
    }


    /**
     * 设置当前用户权限名称
     * @param value
     */
    public static void setTaPriv_name(String value) {
        SPUtils.getInstance().put("taprive_name", value);
    }

    public static String getTaPriv_name() {
        return SPUtils.getInstance().getString("taprive_name", "");
    }
}
