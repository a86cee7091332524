package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ShanYan one-key login SDK's preferences helper, which the code names Prefs
 * (ShanYan isn't served): the SDK's values kept in its own SharedPreferences file.
 */
public final class Prefs {
    private static final String FILE = "shanyan_share_data";

    private Prefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
