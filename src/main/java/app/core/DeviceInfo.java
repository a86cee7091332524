package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Locale;

/** What the web pages are told about the device and app: ids, language, area and app name. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo2.getUniqueId(context);
    }

    /** The system language, e.g. "zh". */
    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    /** The user's country code, e.g. "CN". */
    public static String getArea(Context context) {
        return RegionUtils.getCountryCode(context);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
