package app.core;

import android.content.Context;

/**
 * Stand-in for China Telecom account API's log cache, which the code names LogCache (the China
 * Telecom SDK isn't served): the encoded logs that wait for upload, kept as one text in the SDK's
 * SharedPreferences file.
 */
public final class LogCache {
    private static final String KEY = "key_c_l_cache";

    private LogCache() {
    }

    public static String read(Context context) {
        return context.getSharedPreferences("ct_account_api_sdk", Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void write(Context context, String data) {
        context.getSharedPreferences("ct_account_api_sdk", Context.MODE_PRIVATE).edit().putString(KEY, data).apply();
    }
}
