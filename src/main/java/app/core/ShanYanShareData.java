/*
 * Lazy singleton exposing one preferences file, shanyan_share_data, and a single Editor shared by
 * every caller.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class ShanYanShareData {
    private static volatile ShanYanShareData instance;
    private static SharedPreferences.Editor editor;
    private static SharedPreferences prefs;

    private ShanYanShareData() {}

    public static ShanYanShareData getInstance(Context context) {
        if (instance == null) {
            synchronized (ShanYanShareData.class) {
                if (instance == null) {
                    instance = new ShanYanShareData();
                    // Only the first call's context is used. The prefs and the editor are created
                    // once, so edits from different callers accumulate in the same Editor until
                    // one of them commits or applies.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE);
                    prefs = sharedPreferences;
                    editor = sharedPreferences.edit();
                }
            }
        }

        return instance;
    }

    SharedPreferences getPrefs() {
        return prefs;
    }

    SharedPreferences.Editor getEditor() {
        return editor;
    }
}
