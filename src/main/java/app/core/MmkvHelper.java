package app.core;

import com.tencent.mmkv.MMKV;

/**
 * Static pass-throughs to the given MMKV instance. A null mmkv throws NullPointerException, and
 * defaults are passed on unchanged.
 */
public class MmkvHelper {
    public static int getInt(MMKV mmkv, String str, int i) {
        return mmkv.decodeInt(str, i);
    }

    public static String getString(MMKV mmkv, String str, String str2) {
        return mmkv.decodeString(str, str2);
    }

    public static boolean getBoolean(MMKV mmkv, String str, boolean z) {
        return mmkv.decodeBool(str, z);
    }

    public static void putDouble(MMKV mmkv, String str, double d) {
        mmkv.encode(str, d);
    }

    public static void putInt(MMKV mmkv, String str, int i) {
        mmkv.encode(str, i);
    }

    public static void putString(MMKV mmkv, String str, String str2) {
        mmkv.encode(str, str2);
    }

    public static void putBoolean(MMKV mmkv, String str, boolean z) {
        mmkv.encode(str, z);
    }
}
