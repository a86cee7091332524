/*
 * Reads and writes boolean flags for in-app messaging from two sources: the app manifest's
 * meta-data and a private SharedPreferences file named "com.google.firebase.inappmessaging". Every
 * method resolves the file or package info through the FirebaseApp's application context, so that
 * context must be an Application.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

public class InAppMessagingPrefs {
    private static final String INAPP_SHARED_PREFERENCES_KEY = "com.google.firebase.inappmessaging";
    private final FirebaseApp firebaseApp;

    public InAppMessagingPrefs(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    /**
     * Reads the stored flag if present. Otherwise it persists the default before returning it, so
     * later reads see that default even if a different default is passed.
     */
    public boolean getOrSetBoolean(String key, boolean defaultValue) {
        SharedPreferences p = ((Application) firebaseApp.getApplicationContext()).getSharedPreferences(INAPP_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        if (p.contains(key)) {
            return p.getBoolean(key, defaultValue);
        }
        setStoredBoolean(key, defaultValue);
        return defaultValue;
    }

    /**
     * Manifest meta-data is read-only here. A missing key, missing meta-data or an unresolvable
     * package all return the default.
     */
    public boolean getManifestBoolean(String key, boolean defaultValue) {
        Application app = (Application) this.firebaseApp.getApplicationContext();
        try {
            PackageManager packageManager = app.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                // getBoolean on the meta-data Bundle returns false if the key holds a non-boolean
                // value.
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey(key)) {
                    return appInfo.metaData.getBoolean(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return defaultValue;
    }

    /**
     * Unlike getOrSetBoolean, this method never writes, so an absent key keeps returning whatever
     * default the caller passes.
     */
    public boolean getStoredBoolean(String key, boolean defaultValue) {
        SharedPreferences p = ((Application) this.firebaseApp.getApplicationContext()).getSharedPreferences(INAPP_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        if (p.contains(key)) {
            return p.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public boolean hasManifestKey(String key) {
        boolean hasKey = false;
        Application app = (Application) this.firebaseApp.getApplicationContext();
        try {
            PackageManager packageManager = app.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey(key)) {
                    hasKey = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return hasKey;
    }

    public boolean hasStoredKey(String key) {
        return ((Application) this.firebaseApp.getApplicationContext()).getSharedPreferences(INAPP_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * apply() writes asynchronously, but the in-memory preferences are updated at once, so a later
     * read in this process sees the new value.
     */
    public void setStoredBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = ((Application) this.firebaseApp.getApplicationContext()).getSharedPreferences(INAPP_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
