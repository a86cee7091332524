package oms.mmc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Device identity used to tie orders to this device.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The ANDROID_ID of this device and app signing key, or "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
