package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * Key: default_person_id
     * 类型: String
     */
    public static void setDefaultPersonId(Context context, String personId) {
        SharedPreferences.Editor edit = context.getSharedPreferences("dade_data", 0).edit();
        edit.putString("default_person_id", personId);
        edit.commit();
    }

    public static String getDefaultPersonId(Context context) {
        return context.getSharedPreferences("dade_data", 0)
                .getString("default_person_id", null);
    }

    // 罗盘上传斋主开关
    public static void setZhaiZhuUploadEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("setting", 0)
                .edit()
                .putBoolean("luopan_upload_zhai_zhu", enabled)
                .apply();
    }

    public static boolean isZhaiZhuUploadEnabled(Context context) {
        return context.getSharedPreferences("setting", 0)
                .getBoolean("luopan_upload_zhai_zhu", false);
    }

}
