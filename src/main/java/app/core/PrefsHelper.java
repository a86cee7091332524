/*
 * Thin wrappers that read one string from, or write a map of strings to, a private
 * SharedPreferences file.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsHelper {
    public static String getPref(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    public static void putPrefs(Context context, String fileName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .edit();
        // If the editor is null, the whole map is dropped without writing anything.
        if (editor == null) return;
        for (String key : values.keySet()) {
            editor.putString(key, values.get(key));
        }
        // commit() writes to disk synchronously before returning, unlike apply().
        editor.commit();
    }
}
