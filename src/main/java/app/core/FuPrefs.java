package app.core;

import android.content.Context;

/** Flags of the talisman (fu) module, kept in its "dade_data" preferences; an unset flag is true. */
public class FuPrefs {

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Set when uploading the talisman labels failed, so the next screen start uploads again. */
    public static void setUploadFailed(Context context, boolean failed) {
        putBoolean(context, "label_upload_failed", failed);
    }

    public static boolean needsLabelSync(Context context) {
        return getBoolean(context, "label_upload_failed");
    }

    /** Outcome of the last label sync ("0" failed). */
    public static void saveState(Context context, String state) {
        context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).edit().putString("label_sync_state", state).apply();
    }

    public static boolean isRedPointVisible(Context context) {
        return getBoolean(context, "my_lingfu_red_point");
    }

    public static void setRedPointVisible(Context context, boolean visible) {
        putBoolean(context, "my_lingfu_red_point", visible);
    }

    public static boolean hasPendingRefresh(Context context) {
        return getBoolean(context, "my_lingfu_pending_refresh");
    }

    public static void setPendingRefresh(Context context, boolean pending) {
        putBoolean(context, "my_lingfu_pending_refresh", pending);
    }

    /** The signer's details last typed, comma-joined: name,year,month,day,hour,addr,wish. */
    public static void saveLabel(Context context, String name, String year, String month, String day, String hour,
                                 String addr, String wish) {
        String label = name + "," + year + "," + month + "," + day + "," + hour + "," + addr + "," + wish;
        context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).edit().putString("user_label", label).apply();
    }

    public static String getSavedLabel(Context context) {
        return context.getSharedPreferences("dade_data", Context.MODE_PRIVATE).getString("user_label", null);
    }
}
