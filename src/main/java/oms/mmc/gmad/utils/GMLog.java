package oms.mmc.gmad.utils;

import android.util.Log;

/**
 * Log of the ad module; silent unless isDebug is set.
 */
public final class GMLog {

    public static boolean isDebug;

    private GMLog() {
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
