package app.core;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Whether the device holds a usable SIM card. */
public final class SimUtils {

    private SimUtils() {
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
