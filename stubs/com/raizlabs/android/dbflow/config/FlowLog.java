// Stand-in for DBFlow's FlowLog (com.raizlabs.android.dbflow; DBFlow isn't served): logs DBFlow's
// messages through android.util.Log under the tag FlowLog, at the message's level.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public final class FlowLog {
    private static final String TAG = "FlowLog";

    private FlowLog() {
    }

    public enum Level {
        V(Log.VERBOSE);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    public static void log(Level level, String message) {
        if (Log.isLoggable(TAG, level.priority)) {
            Log.println(level.priority, TAG, message);
        }
    }
}
