package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells whether the installed app was built debuggable.
 */
public final class DebugChecker {
    private DebugChecker() {
    }

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
