package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches (tokens, ids, flags). A value is read back as the type of the
 * default given: String, Boolean, Integer, Long or Float. Without a context the application's is
 * used.
 */
public final class SpStore {
    private static final String PREFS = "sp_store";

    private SpStore() {
    }

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : AppContextHolder.getInstance().getContext();
        return ctx.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static String get(String key, String defaultValue) {
        return (String) get(null, key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) get(null, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static void put(String key, Object value) {
        put(null, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void remove(String key) {
        prefs(null).edit().remove(key).apply();
    }
}
