/*
 * Logging helpers that join their arguments into one message and write it to Logcat under the
 * given tag, each gated by a static AppState flag.
 */
package app.core;

import android.util.Log;

public class DebugLog {

    /**
     * Each argument is followed by "**", e.g. ("a", 1) gives "a**1**"; null or empty args give an
     * empty message, and a null element is appended as "null".
     */
    private static String joinArgs(Object... args) {
        StringBuilder builder = new StringBuilder();
        try {
            if (args != null) {
                for(int i = 0; i < args.length; ++i) {
                    Object obj = args[i];
                    builder.append(obj);
                    builder.append("**");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static void logVerbose(String prefix, Object... args) {
        // Verbose output is gated by AppState.loaded while the other levels check
        // AppState.initialized, so the two flags switch them separately.
        if (AppState.loaded) {
            String content = joinArgs(args);
            Log.v(prefix, content);
        }
    }

    public static void logDebug(String prefix, Object... args) {
        if (AppState.initialized) {
            String content = joinArgs(args);
            Log.d(prefix, content);
        }
    }

    public static void logInfo(String prefix, Object... args) {
        if (AppState.initialized) {
            String content = joinArgs(args);
            Log.i(prefix, content);
        }
    }

    public static void logWarning(String prefix, Object... args) {
        if (AppState.initialized) {
            String content = joinArgs(args);
            Log.w(prefix, content);
        }
    }
}
