/*
 * Singleton that stores the current time under one key in the private ps_setting preferences file.
 * Each getInstance call swaps in the newest context, and the preferences are looked up from that
 * context on every use.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class SettingsTimeStore implements AngleSource {

    private static SettingsTimeStore instance;
    /**
     * Lock object for getInstance; the empty array serves only as a monitor.
     */
    private static volatile int[] LOCK = new int[0];

    private Context context;

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences("ps_setting", Context.MODE_PRIVATE);
    }

    private SettingsTimeStore(Context ctx) {
        this.context = ctx;
    }

    public static SettingsTimeStore getInstance(Context ctx) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new SettingsTimeStore(ctx);
            } else {
                // Later callers replace the context, so the store always uses the one passed most
                // recently.
                instance.context = ctx;
            }
        }
        return instance;
    }

    public void recordTimestamp() {
        Calendar cal = Calendar.getInstance();
        // commit writes synchronously, blocking the caller until the value is saved.
        getPrefs().edit().putLong("ps_mian_bq_lnt", cal.getTimeInMillis()).commit();
    }
}
