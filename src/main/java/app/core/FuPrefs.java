package app.core;

import android.content.Context;

/** Flags of the talisman (fu) module, kept in its "dade_data" preferences; an unset flag is true. */
public class FuPrefs {

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("dade_data", 0).getBoolean(key, true);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("dade_data", 0).edit().putBoolean(key, value).apply();
    }
}
