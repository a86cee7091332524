/*
 * Records a named statistic. When the name contains a full-width colon, the whole string is first
 * sent through DataTracker. Only the text after the first colon then goes to the debug log and
 * DeviceInfo2.
 */
package app.core;

import android.content.Context;

public class StatReporter {
    public static void reportStat(Context context, String str) {
        try {
            if (str.contains("：")) {
                DataTracker.getInstance().newCommonBuilder().setEvent(str).build().report();
                // For example, "a：b：c" yields "b". For "a：" the split drops the trailing empty
                // string, so index 1 throws; the exception is caught, and the full string is kept
                // after it has already been reported.
                str = str.split("：")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugConfig.d("日志", "统计:" + str);
        DeviceInfo2.onEvent(context, str);
    }

    /**
     * Same colon handling as reportStat, with label passed on to DeviceInfo2 unchanged.
     */
    public static void reportStatWithExtra(Context context, String event, String label) {
        try {
            if (event.contains("：")) {
                DataTracker.getInstance().newCommonBuilder().setEvent(event).build().report();
                event = event.split("：")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugConfig.d("日志", "统计:" + event);
        DeviceInfo2.onEventWithLabel(context, event, label);
    }
}
