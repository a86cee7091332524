/*
 * Saves and reads two preferences: a default person id in the dade_data preference file and an
 * on/off flag in the setting file.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * Key: default_person_id
     * 类型: String
     */
    public static void setDefaultPersonId(Context context, String personId) {
        SharedPreferences.Editor edit = context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).edit();
        edit.putString("default_person_id", personId);
        // commit writes synchronously on the calling thread, unlike the apply used for the flag
        // below.
        edit.commit();
    }

    public static String getDefaultPersonId(Context context) {
        // Returns null when no id has been saved.
        return context.getSharedPreferences("dade_data", Context.MODE_PRIVATE)
                .getString("default_person_id", null);
    }

    // 罗盘上传斋主开关
    public static void setZhaiZhuUploadEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("luopan_upload_zhai_zhu", enabled)
                .apply();
    }

    public static boolean isZhaiZhuUploadEnabled(Context context) {
        // Reads false until the flag is set.
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getBoolean("luopan_upload_zhai_zhu", false);
    }

}
