/*
 * Formats a Unix timestamp held in a string with a SimpleDateFormat pattern in the default time
 * zone. It tells seconds from milliseconds by the string's length.
 */
package com.td.android.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    //将时间戳转换为指定格式时间,例如timestamp2Date(time,"yyyy-MM-dd HH:mm:ss")
    public static String timestamp2Date(String timestamp, String format) {
        if (timestamp != null && timestamp.length() != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Exactly 13 characters are read as milliseconds. Any other length is parsed as an int
            // of seconds and multiplied by 1000L, so "1700000000" becomes 1700000000000 ms.
            // Seconds past Integer.MAX_VALUE throw NumberFormatException.
            if (timestamp.length() == 13) {
                String res = sdf.format(new Date(Long.parseLong(timestamp)));
                LogUtils.e("timestamp2Date将13位时间戳:" + timestamp + "转化为字符串:" + res);
                return res;
            } else {
                String res = sdf.format(new Date(Integer.parseInt(timestamp) * 1000L));
                LogUtils.e("timestamp2Date将10位时间戳:" + timestamp + "转化为字符串:" + res);
                return res;
            }
        }
        // Null or empty input returns this placeholder text instead of a date.
        return "未填写";
    }


}
