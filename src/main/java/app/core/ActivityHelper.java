/*
 * Logs a push click or show event through DeviceInfo2, then the device brand, model and SDK level,
 * prefixed "sy_" when isSystem is true, plus a channel label.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class ActivityHelper {

    public static void reportClick(Context context, boolean isSystem) {
        DeviceInfo2.logEvent(context, "base_push_click");
        saveDeviceInfo(context, isSystem);
    }

    private static void saveDeviceInfo(Context context, boolean isSystem) {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Converting SDK_INT to a string always gives digits, so the emptiness check on sdk below
        // never skips.
        String sdk = "" + Build.VERSION.SDK_INT;

        if (!TextUtils.isEmpty(brand)) {
            DeviceInfo2.logEventWithValue(context,
                    (isSystem ? "sy_" : "") + "base_push_brand", brand);
        }
        if (!TextUtils.isEmpty(model)) {
            DeviceInfo2.logEventWithValue(context,
                    (isSystem ? "sy_" : "") + "base_push_model", model);
        }
        if (!TextUtils.isEmpty(sdk)) {
            DeviceInfo2.logEventWithValue(context,
                    (isSystem ? "sy_" : "") + "base_push_system", sdk);
        }

        // Logged every time and never prefixed; isSystem only picks which of two fixed labels is
        // sent.
        DeviceInfo2.logEventWithValue(context, "base_push_system_push", isSystem ? "系统渠道" : "正常渠道");
    }

    public static void reportShow(Context context, boolean isSystem) {
        DeviceInfo2.logEvent(context, "base_push_show");
        saveDeviceInfo(context, isSystem);
    }
}
