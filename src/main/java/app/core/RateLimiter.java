/*
 * Allows a request only when at least the "ra" preference's number of seconds (default 2) has
 * passed since the last allowed request, tracked in one static.
 */
package app.core;

import android.content.Context;

public class RateLimiter {
    private static long lastCheckTime;

    public static boolean allowRequest(Context context) {
        long intervalSeconds = Prefs.getLong(context, "ra", 2L);
        long currentTimeMillis = System.currentTimeMillis();
        // Example: an interval of 2 means 2000 ms; a clock moved backwards also allows the
        // request.
        boolean allowed = currentTimeMillis - lastCheckTime >= intervalSeconds * 1000 || currentTimeMillis - lastCheckTime < 0;
        if (allowed) {
            lastCheckTime = currentTimeMillis;
        }
        return allowed;
    }
}
