package app.core;

import android.util.Log;

/**
 * The app's debug switch (set at start from whether the build is debuggable) and its log output,
 * which prints only while the switch is on. Two-argument forms take a tag and a message (or an
 * exception); a single argument is logged under the default tag.
 */
public final class DebugConfig {
    private static final String TAG = "MMC";

    public static boolean enabled;
    public static boolean debug;
    public static boolean isDebug;
    public static boolean DEBUG;
    public static boolean debugEnabled;

    private DebugConfig() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
        debug = on;
        isDebug = on;
        DEBUG = on;
        debugEnabled = on;
    }

    private static void out(int priority, String tag, Object message, Throwable error) {
        if (!enabled) {
            return;
        }
        if (message instanceof Throwable && error == null) {
            error = (Throwable) message;
            message = error.getMessage();
        }
        String text = String.valueOf(message);
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, text);
    }

    public static void log(Object message) {
        out(Log.DEBUG, TAG, message, null);
    }

    public static void log(String tag, Object message) {
        out(Log.DEBUG, tag, message, null);
    }

    public static void logWithTag(String tag, Object message) {
        out(Log.DEBUG, tag, message, null);
    }

    public static void print(Object message) {
        out(Log.DEBUG, TAG, message, null);
    }

    public static void d(String tag, Object message) {
        out(Log.DEBUG, tag, message, null);
    }

    public static void debug(Object message) {
        out(Log.DEBUG, TAG, message, null);
    }

    public static void debug(String tag, Object message) {
        out(Log.DEBUG, tag, message, null);
    }

    public static void logDebug(Object message) {
        out(Log.DEBUG, TAG, message, null);
    }

    public static void logDebug(String tag, Object message) {
        out(Log.DEBUG, tag, message, null);
    }

    public static void logDetail(Object message) {
        out(Log.VERBOSE, TAG, message, null);
    }

    public static void v(Object message) {
        out(Log.VERBOSE, TAG, message, null);
    }

    public static void verbose(Object message) {
        out(Log.VERBOSE, TAG, message, null);
    }

    public static void info(Object message) {
        out(Log.INFO, TAG, message, null);
    }

    public static void info(String tag, Object message) {
        out(Log.INFO, tag, message, null);
    }

    public static void logInfo(String tag, Object message) {
        out(Log.INFO, tag, message, null);
    }

    public static void warn(Object message) {
        out(Log.WARN, TAG, message, null);
    }

    public static void warn(String message, Throwable error) {
        out(Log.WARN, TAG, message, error);
    }

    public static void warn(String tag, String message) {
        out(Log.WARN, tag, message, null);
    }

    public static void logError(String tag, Object message) {
        out(Log.ERROR, tag, message, null);
    }

    public static void logError(String tag, String message, Throwable error) {
        out(Log.ERROR, tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        out(Log.ERROR, tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        out(Log.ERROR, tag, message, error);
    }

    public static void error(String tag, Object message) {
        out(Log.ERROR, tag, message, null);
    }

    public static void logException(String message, Throwable error) {
        out(Log.ERROR, TAG, message, error);
    }

    public static void w(String message, Throwable error) {
        out(Log.WARN, TAG, message, error);
    }
}
