package oms.mmc.pay.util;

import android.util.Log;

/**
 * Log of the pay module.
 */
public final class PayLog {

    private PayLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
