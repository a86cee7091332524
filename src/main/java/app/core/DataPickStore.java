/*
 * Process-wide store of device and account identifiers, kept in the private "dataPick"
 * SharedPreferences file. A lazily built singleton opens the file once. Each getter reads one
 * string key, and each setter writes one key asynchronously through apply. The keys def_channel
 * and app_ltv_id have getters here but no setters.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class DataPickStore {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built store to
     * other threads.
     */
    private static volatile DataPickStore instance;
    private SharedPreferences prefs;

    /**
     * Requires AnalyticsContextHolder to hold an app context before the first getInstance call.
     */
    private DataPickStore() {
        prefs = AnalyticsContextHolder.getInstance().getAppContext()
                .getSharedPreferences("dataPick", Context.MODE_PRIVATE);
    }

    public static DataPickStore getInstance() {
        // The unsynchronized first check keeps later calls lock-free. The second check inside the
        // lock stops two threads that both saw null from building two stores.
        if (instance == null) {
            synchronized (DataPickStore.class) {
                if (instance == null) {
                    instance = new DataPickStore();
                }
            }
        }
        return instance;
    }

    public String getAndroidId() {
        // Every getter returns an empty string when its key has never been written, so callers
        // cannot tell an unset value from a stored empty one.
        return prefs.getString("android_id", "");
    }

    public String getAppId() {
        return prefs.getString("app_id", "");
    }

    public String getUserCenterId() {
        return prefs.getString("user_center_id", "");
    }

    public String getAppUserId() {
        return prefs.getString("app_user_id", "");
    }

    public String getDefChannel() {
        return prefs.getString("def_channel", "");
    }

    public String getImei() {
        return prefs.getString("imei", "");
    }

    public String getAppLtvId() {
        return prefs.getString("app_ltv_id", "");
    }

    public String getMac() {
        return prefs.getString("mac", "");
    }

    public String getProductId() {
        return prefs.getString("product_id", "");
    }

    public void setAndroidId(String value) {
        // apply returns before the write reaches disk, but a following getter on this same store
        // already sees the new value.
        prefs.edit().putString("android_id", value).apply();
    }

    public void setAppId(String value) {
        prefs.edit().putString("app_id", value).apply();
    }

    public void setAppUserId(String value) {
        prefs.edit().putString("app_user_id", value).apply();
    }

    public void setImei(String value) {
        prefs.edit().putString("imei", value).apply();
    }

    public void setMac(String value) {
        prefs.edit().putString("mac", value).apply();
    }

    public void setProductId(String value) {
        prefs.edit().putString("product_id", value).apply();
    }

    public void setUserCenterId(String value) {
        prefs.edit().putString("user_center_id", value).apply();
    }
}
