package ext.base.util.log;

import android.util.Log;

/**
 * Debug log of the calendar widget: one line under the "widget" tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Log.d("widget", String.valueOf(message));
    }
}
