/*
 * Singleton wrapper over one MMKV store, opened by the ID "ziweiProfessionalPan", with typed
 * boolean and int reads and writes. Each call reopens the store through getStore. If that returns
 * null, reads fall back to the caller's default and writes are dropped.
 */
package app.core;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigPrefs {
    public static final ConfigPrefs INSTANCE = new ConfigPrefs();

    private ConfigPrefs() {
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask means defaultValue was omitted, so true is
     * used instead. For example, mask 2 reads with default true, while mask 0 uses the passed
     * value.
     */
    public static boolean getBoolean$default(ConfigPrefs prefs, String key, boolean defaultValue, int mask, Object marker) {
        return prefs.getBoolean(key, (mask & 2) != 0 ? true : defaultValue);
    }
    
    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = INSTANCE.getStore();
        return mmkv != null ? mmkv.decodeBool(key, defaultValue) : defaultValue;
    }
    
    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = INSTANCE.getStore();
        return mmkv != null ? mmkv.decodeInt(key, defaultValue) : defaultValue;
    }

    private final MMKV getStore() {
        return MMKV.mmkvWithID("ziweiProfessionalPan", 2);
    }

    public final boolean isBirthDetailShown() {
        MMKV mmkv = getStore();
        // Defaults to true, so the detail counts as shown until false is stored under this key.
        return mmkv != null ? mmkv.decodeBool("fei_xing_pan_is_show_birth_detail", true) : true;
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = getStore();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }
}
