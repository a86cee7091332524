/*
 * Offers static logging helpers that all write under one tag. Debug and info messages are emitted
 * only when Log.isLoggable allows that level for the tag. The header, value and point helpers
 * format their text and then go through debug.
 */
package app.core;

import android.util.Log;

public class DisplayLog {

    private static final String TAG = "FIAM.Display";

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void logHeader(String header) {
        // For example, a header of "Layout" logs "============ Layout ============".
        debug("============ " + header + " ============");
    }

    public static void logValue(String label, float value) {
        debug(label + ": " + value);
    }

    public static void logPoint(String label, float x, float y) {
        debug(label + ": (" + x + ", " + y + ")");
    }

    public static void logError(String message) {
        // 错误日志总是输出
        Log.e(TAG, message);
    }

    public static void logInfo(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }
}
