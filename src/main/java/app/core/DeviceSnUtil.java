package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * The device's id as the platform services take it, and the checks of what the system's views
 * can do.
 */
public final class DeviceSnUtil {

    private DeviceSnUtil() {
    }

    public static String getDeviceSn(Context context) {
        return DeviceInfo2.getUniqueId(context);
    }

    public static String getSn(Context context) {
        return getDeviceSn(context);
    }

    public static String getDeviceId(Context context) {
        return getDeviceSn(context);
    }

    public static String getUdid(Context context) {
        return getDeviceSn(context);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Views can have their layer type set (API 11 and up). */
    public static boolean shouldResetLayerType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHardwareLayerDisabled() {
        return shouldResetLayerType();
    }

    /** View.setBackground is there (API 16 and up). */
    public static boolean supportsSetBackground() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
