package com.td.android.dzta.net.ta.model;

/**
 * The bare reply of an action request: only code and msg. The other response models extend it and
 * add their data.
 */
public class DoModel {

    private int code;
    private String msg;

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
}
