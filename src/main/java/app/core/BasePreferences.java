package app.core;

import com.tencent.mmkv.MMKV;

/**
 * Base of the key-value stores kept in MMKV (IdentityState). If the store is unavailable, reads
 * return the default and writes are dropped.
 */
public abstract class BasePreferences {

    protected MMKV getStore() {
        return MMKV.defaultMMKV();
    }

    protected String getString(String key, String defaultValue) {
        MMKV mmkv = getStore();
        return mmkv != null ? mmkv.decodeString(key, defaultValue) : defaultValue;
    }

    protected int getInt(String key, int defaultValue) {
        MMKV mmkv = getStore();
        return mmkv != null ? mmkv.decodeInt(key, defaultValue) : defaultValue;
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        MMKV mmkv = getStore();
        return mmkv != null ? mmkv.decodeBool(key, defaultValue) : defaultValue;
    }

    protected void putString(String key, String value) {
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    protected void putInt(String key, int value) {
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    protected void putBoolean(String key, boolean value) {
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    protected void putDouble(String key, double value) {
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }
}
