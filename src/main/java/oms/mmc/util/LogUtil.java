package oms.mmc.util;

import android.util.Log;

/**
 * Error log of the SDK helpers.
 */
public final class LogUtil {

    private static final String TAG = "MMC";

    private LogUtil() {
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
