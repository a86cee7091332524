package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The login region (country code) the user is fixed to, and when it was set. */
public final class RegionPreferences {
    private static final String PREFS = "talvavan_login_region";

    private RegionPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveRegion(Context context, String region, long time) {
        prefs(context).edit().putString("region", region).putLong("time", time).apply();
    }

    /** The saved region, or null when none was saved. */
    public static String getRegion(Context context) {
        return prefs(context).getString("region", null);
    }
}
