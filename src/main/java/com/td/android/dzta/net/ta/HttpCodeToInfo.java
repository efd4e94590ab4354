/*
 * Reads the code and msg fields from JSON response strings and turns known codes into display
 * text. getCode returns 81000 when the text is not valid JSON or lacks an integer code, and
 * getInfo maps 81000 to its parse-error text, so the two can be chained. A code of 10001 also
 * opens a popup whose confirm button closes the open activities and starts the login screen; the
 * code is still returned.
 */
package com.td.android.dzta.net.ta;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.td.android.dzta.ta.activity.login.view.LoginV2Activity;
import com.td.android.dzta.ta.activity.ta.view.TipPopup;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpCodeToInfo {

    public static int getCode(Context context , String json){
        int code;
        try {
            JSONObject object = new JSONObject(json);
            code = object.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return 81000;
        }

        if(code == 10001){
            // 身份过期，跳转登录页
            TipPopup tipPopup = new TipPopup(context, "身份过期请重新登录", false, new TipPopup.OnClickSureCallBack() {
                @Override
                public void sureClick() {
                    // Finishes the open activities first, then starts the login screen from the
                    // captured context.
                    ActivityUtils.finishAllActivities(true);
                    ActivityUtils.startActivity(new Intent(context, LoginV2Activity.class));
                }
            });
            tipPopup.showDialog();

        }

        return code;
    }

    /**
     * getMsg and getMessage behave identically: both return msg, or the fixed unknown-error text
     * if parsing fails or msg is absent.
     */
    public static String getMsg(String json) {
        try {
            JSONObject data = new JSONObject(json);
            return data.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            return "未知错误";
        }
    }


    public static String getMessage(String  json){
        try {
            JSONObject data = new JSONObject(json);
            return data.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            return "未知错误";
        }
    }

    /**
     * Codes outside the listed cases return an empty string, e.g. getInfo(500) gives an empty
     * string; 10001 has no text here either.
     */
    public static String getInfo(int code) {
        String info = "";
        switch (code) {
            case 400:
                info = "服务器错误";
                break;
            case 1000:
                info = "操作成功";
                break;
            case 1001:
                info = "参数错误";
                break;
            case 1021:
                info = "用户不存在";
                break;
            case 1022:
                info = "密码不正确";
                break;
            case 81000:
                info = "解析数据出错";
                break;
        }

        return info;

    }
}
