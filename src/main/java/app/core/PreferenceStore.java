package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one preferences file. The settings classes of the
 * modules extend it and read and write their own keys through these methods.
 */
public class PreferenceStore {
    private static final String NAME = "app_preferences";

    protected PreferenceStore() {
    }

    private static SharedPreferences prefs() {
        return prefs(AppContextHolder.getInstance().getContext());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getData(String key, String def) {
        return getString(key, def);
    }

    public static void saveData(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean getBooleanData(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void saveBooleanData(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    public static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }
}
