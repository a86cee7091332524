/*
 * Static helpers that compare Build.VERSION.SDK_INT with a fixed API level and return whether the
 * device is at or above it. The ChecksSdkIntAtLeast annotations let lint treat each call as a
 * version guard, so code inside an if on one of these methods may use the newer APIs without
 * further checks. The helpers for API 24 and below return true without any check.
 */
package app.core;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * SDK 版本检查帮助类
 * <p>
 * 提供统一的 SDK 版本检测方法
 * </p>
 */
public final class SdkVersions {

    /**
     * 检查是否为 Android 8.0 (Oreo, Api 26) 及以上版本
     *
     * @return true 表示 Android 8.0+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static boolean isApi26() {
        // The comparison is at-least, not equality: e.g. a device on API 30 makes isApi26,
        // isApi28, isApi29 and isApi30 true, and isApi31 and isApi34 false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 检查是否为 Android 9.0 (Pie, Api 28) 及以上版本
     *
     * @return true 表示 Android 9.0+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
    public static boolean isApi28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 检查是否为 Android 10 (Q, Api 29) 及以上版本
     *
     * @return true 表示 Android 10+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    public static boolean isApi29() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 检查是否为 Android 11 (R, Api 30) 及以上版本
     *
     * @return true 表示 Android 11+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static boolean isApi30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 检查是否为 Android 12 (S, Api 31) 及以上版本
     *
     * @return true 表示 Android 12+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    public static boolean isApi31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * 检查是否为 Android 14 (UpsideDownCake, Api 34) 及以上版本
     *
     * @return true 表示 Android 14+
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static boolean isApi34() {
        // No helper exists here for API 32 or 33, so a check for those levels needs
        // Build.VERSION.SDK_INT directly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    // ============================================================
    // 低版本 (始终返回 true)
    // ============================================================

    /**
     * Android 7.0 (Nougat, Api 24)
     *
     * @return 始终返回 true
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public static boolean isApi24() {
        // Returns true without reading SDK_INT, which holds only while no device running the app
        // is below API 24; the annotation still marks it as a level-24 guard for lint.
        return true;
    }

    // ============================================================
    // 已废弃
    // ============================================================

    /**
     * @deprecated 始终返回 true
     */
    @Deprecated
    @ChecksSdkIntAtLeast(api = 21)
    public static boolean isApi21() {
        // Like isApi24, these three older checks read nothing and always return true, and they are
        // marked deprecated.
        return true;
    }

    /**
     * @deprecated 始终返回 true
     */
    @Deprecated
    @ChecksSdkIntAtLeast(api = 20)
    public static boolean isApi20() {
        return true;
    }

    /**
     * @deprecated 始终返回 true
     */
    @Deprecated
    @ChecksSdkIntAtLeast(api = 14)
    public static boolean isApi14() {
        return true;
    }
}
