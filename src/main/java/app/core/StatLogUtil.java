/*
 * Reports a statistics event after cutting the text down to the part after a full-width colon, so
 * "page：open" becomes "open", and logs the result at debug level.
 */
package app.core;

import android.content.Context;

public class StatLogUtil {
    public static void logStatistics(Context context, final String str) {
        String temp = str;
        if (temp.contains("：")) {
            temp = temp.split("：")[1];
        }
        DebugConfig.d("日志", "统计:" + temp);
        DeviceInfo2.reportEvent(context, temp);
    }

    public static void logStatisticsWithTag(Context context, final String str, String tag) {
        // Null or empty text is ignored and nothing is reported.
        if (str != null && !str.isEmpty()) {
            String temp = str;
            if (temp.contains("：")) {
                temp = temp.split("：")[1];
            }
            DebugConfig.d("日志", "统计:" + temp);
            DeviceInfo2.reportEventWithTag(context, temp, tag);
        } else {
            return;
        }
    }
}
