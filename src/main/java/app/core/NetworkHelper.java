package app.core;

import android.content.Context;
import android.widget.Toast;

/** Whether the device has a usable network connection. */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** With showTip, a short notice is shown when there is no network. */
    public static boolean isNetworkAvailable(Context context, boolean showTip) {
        boolean available = DeviceKeyUtils.isNetworkAvailable(context);
        if (!available && showTip) {
            Toast.makeText(context, oms.mmc.R.string.oms_mmc_netword_hand_open_text, Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}
