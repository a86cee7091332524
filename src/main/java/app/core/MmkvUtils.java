/*
 * Static helpers that forward reads and writes to the MMKV instance passed in, with one getter and
 * one setter per value type. Each getter returns def when the key is absent.
 */
package app.core;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {
    public static float getFloat(MMKV cls, String keyName, float def) {
        return cls.decodeFloat(keyName, def);
    }

    public static int getInt(MMKV cls, String keyName, int def) {
        return cls.decodeInt(keyName, def);
    }

    public static long getLong(MMKV cls, String keyName, long def) {
        return cls.decodeLong(keyName, def);
    }

    public static String getString(MMKV cls, String keyName, String def) {
        return cls.decodeString(keyName, def);
    }

    public static boolean getBoolean(MMKV cls, String keyName, boolean def) {
        return cls.decodeBool(keyName, def);
    }

    /**
     * Each put picks the encode overload that matches its parameter type, so the stored type
     * follows which helper is called.
     */
    public static void putFloat(MMKV cls, String keyName, float value) {
        cls.encode(keyName, value);
    }

    public static void putInt(MMKV cls, String keyName, int value) {
        cls.encode(keyName, value);
    }

    public static void putLong(MMKV cls, String keyName, long value) {
        cls.encode(keyName, value);
    }

    public static void putString(MMKV cls, String keyName, String value) {
        cls.encode(keyName, value);
    }

    public static void putBoolean(MMKV cls, String keyName, boolean value) {
        cls.encode(keyName, value);
    }
}
