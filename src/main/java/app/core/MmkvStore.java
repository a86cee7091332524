/*
 * Reads and writes strings through MmkvHelper in the MMKV instance with ID mmcsdk_info, which is
 * opened by ID on each call.
 */
package app.core;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public static String get(String key, String defVal) {
        return MmkvHelper.getString(openStore(), key, defVal);
    }

    private static MMKV openStore() {
        return MMKV.mmkvWithID("mmcsdk_info", 2);
    }

    public static void put(String key, String value) {
        MmkvHelper.putString(openStore(), key, value);
    }
}
