package app.core;

import com.tencent.mmkv.MMKV;

/**
 * Each method forwards to one MMKV call with the same key and value or default. The instance must
 * not be null.
 */
public class MmkvUtils {
    public static float getFloat(MMKV cls, String keyName, float def) {
        return cls.d(keyName, def);
    }

    public static int getInt(MMKV cls, String keyName, int def) {
        return cls.e(keyName, def);
    }

    public static long getLong(MMKV cls, String keyName, long def) {
        return cls.f(keyName, def);
    }

    public static String getString(MMKV cls, String keyName, String def) {
        return cls.g(keyName, def);
    }

    public static boolean getBoolean(MMKV cls, String keyName, boolean def) {
        return cls.c(keyName, def);
    }

    public static void putFloat(MMKV cls, String keyName, float value) {
        cls.o(keyName, value);
    }

    public static void putInt(MMKV cls, String keyName, int value) {
        cls.p(keyName, value);
    }

    public static void putLong(MMKV cls, String keyName, long value) {
        cls.q(keyName, value);
    }

    public static void putString(MMKV cls, String keyName, String value) {
        cls.r(keyName, value);
    }

    public static void putBoolean(MMKV cls, String keyName, boolean value) {
        cls.t(keyName, value);
    }
}
