/*
 * Static helpers that read and write single values in a given MMKV instance by key; each call
 * passes straight to MMKV's decode or encode method.
 */
package app.core;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    /**
     * Getters return defaultValue when the key holds no value; puts replace any value already
     * stored under the key.
     */
    public static int getInt(MMKV mmkv, String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static String getString(MMKV mmkv, String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static boolean getBoolean(MMKV mmkv, String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void putDouble(MMKV mmkv, String key, double value) {
        mmkv.encode(key, value);
    }

    public static void putInt(MMKV mmkv, String key, int value) {
        mmkv.encode(key, value);
    }

    public static void putString(MMKV mmkv, String key, String value) {
        mmkv.encode(key, value);
    }

    public static void putBoolean(MMKV mmkv, String key, boolean value) {
        mmkv.encode(key, value);
    }
}
