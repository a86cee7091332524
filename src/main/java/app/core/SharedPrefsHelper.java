/*
 * Static helpers that read and write single long or string entries in a named private
 * SharedPreferences file, swallowing every failure.
 */
package app.core;

import android.content.Context;

final class SharedPrefsHelper {
    public static long getLong2(Context context, String key, String k) {
        try {
            // A missing key and any exception both yield 0, so callers cannot tell a stored zero
            // from a failure.
            return context.getSharedPreferences(key, Context.MODE_PRIVATE).getLong(k, 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static void putLong2(Context context, String key, String k, long v) {
        try {
            // commit() writes synchronously on the calling thread. Its false result and any thrown
            // error are ignored.
            context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putLong(k, v).commit();
        } catch (Throwable th) {
        }
    }

    public static void putString2(Context context, String key, String k, String v) {
        try {
            context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(k, v).commit();
        } catch (Throwable th) {
        }
    }

    public static String getString2(Context context, String key, String k) {
        try {
            // Returns null both when the key is absent and when the read fails.
            return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(k, null);
        } catch (Throwable th) {
            return null;
        }
    }
}
