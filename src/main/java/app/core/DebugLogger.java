package app.core;

import android.util.Log;

/** Debug log lines of the analytics events (only written when the analytics log is on). */
public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("Analytics", message);
    }
}
