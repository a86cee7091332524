package app.core;

import android.content.Context;

/**
 * The ids the HTTP APIs send for this install: the product's app id and the device's unique id
 * (under the names the different APIs give it).
 */
public final class AppInfo2 {

    private AppInfo2() {
    }

    public static String getAppId(Context context) {
        return AppContext.getInstance().productId();
    }

    public static String getUniqueId(Context context) {
        return DeviceInfo2.getUniqueId(context);
    }

    public static String getAppUniqueId(Context context) {
        return getUniqueId(context);
    }

    public static String getDeviceId(Context context) {
        return getUniqueId(context);
    }

    public static String getDeviceSn(Context context) {
        return getUniqueId(context);
    }
}
