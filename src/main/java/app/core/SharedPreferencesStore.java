/*
 * Serves flag values from a named SharedPreferences file, keeping one store per name in a static
 * cache. obtain() creates and registers each store once. getValue() reads from a lazily loaded
 * snapshot of all entries. A preference change drops that snapshot, invalidates every BooleanFlag
 * and calls the registered listeners. Names starting with direct_boot: are opened in
 * device-protected storage.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesStore implements FlagSource {

    @GuardedBy("SharedPreferencesLoader.class")
    private static final Map cache = new ArrayMap();

    private final Object cacheLock;
    private final SharedPreferences preferences;
    /**
     * Snapshot from getAll(): null until the first read and again after each change; volatile so
     * the unlocked first check sees a fully published map.
     */
    private volatile Map<String, ?> valuesCache;
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;
    @GuardedBy("this")
    private final List listeners;

    private SharedPreferencesStore(SharedPreferences sharedPreferences, Runnable runnable) {
        this.cacheLock = new Object();
        this.listeners = new ArrayList();
        this.preferences = sharedPreferences;
    }


    static SharedPreferencesStore obtain(Context context, String nameAndPrefix, Runnable afterPrefsLoad) {
        String prefsName = nameAndPrefix;
        // Returns null when direct boot is supported, the name lacks the prefix and the user has
        // not yet unlocked the device, because normal credential-protected storage cannot be read
        // then.
        if (DirectBoot.isSupported() && !prefsName.startsWith("direct_boot:") && !DirectBoot.isUserUnlocked(context)) {
            return null;
        }
        SharedPreferencesStore prefStore;
        synchronized (SharedPreferencesStore.class) {
            Map set = cache;
            prefStore = (SharedPreferencesStore) set.get(prefsName);
            if (prefStore == null) {
                SharedPreferences prefsName2;
                // Disk reads are allowed while the file is created, and the previous policy is
                // restored in finally even if creation throws.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    if (prefsName.startsWith("direct_boot:")) {
                        if (DirectBoot.isSupported()) {
                            context = context.createDeviceProtectedStorageContext();
                        }
                        // the cache key keeps the prefix, only the file name drops it
                        prefsName2 = SharedPreferencesFactory.create(context, prefsName.substring("direct_boot:".length()), 0, PreferencesOptions.DEFAULT);
                    } else {
                        prefsName2 = SharedPreferencesFactory.create(context, prefsName, 0, PreferencesOptions.DEFAULT);
                    }
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                prefStore = new SharedPreferencesStore(prefsName2, afterPrefsLoad);
                // The listener is kept in a field so that unregisterAll() can remove exactly this
                // object.
                SharedPreferences.OnSharedPreferenceChangeListener listener = prefStore.changeListener = prefStore::onPreferencesChanged;
                prefStore.preferences.registerOnSharedPreferenceChangeListener(listener);
                set.put(prefsName, prefStore);
            }
        }
        return prefStore;
    }

    /**
     * static synchronized locks the class, the same monitor that obtain() uses, so clearing the
     * cache and creating stores cannot interleave.
     */
    static synchronized void unregisterAll() {
        Map set = cache;
        for (SharedPreferencesStore preferenceLoader : (Collection<SharedPreferencesStore>) set.values()) {
            preferenceLoader.preferences.unregisterOnSharedPreferenceChangeListener(Checks.notNull(preferenceLoader.changeListener));
        }
        set.clear();
    }

    @Override
    public final Object getValue(String key) {
        Map<String, ?> preferenceValues;
        preferenceValues = this.valuesCache;
        // Double-checked load: the lock is taken only when no snapshot exists, and the check is
        // repeated inside so that only one thread loads it.
        if (preferenceValues == null) {
            synchronized (this.cacheLock) {
                preferenceValues = this.valuesCache;
                if (preferenceValues == null) {
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        SharedPreferences sharedPreferences = this.preferences;
                        preferenceValues = sharedPreferences.getAll();
                        this.valuesCache = preferenceValues;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
            }
        }
        if (preferenceValues != null) {
            return preferenceValues.get(key);
        }
        return null;
    }

    /**
     * Clearing the snapshot first makes the next getValue() re-read the file; the listeners run
     * afterward under the store's own lock.
     */
    final void onPreferencesChanged(SharedPreferences sharedPreferences, String key) {
        synchronized (cacheLock) {
            valuesCache = null;
            BooleanFlag.invalidateAll();
        }
        synchronized (this) {
            for (VoidCallback listener : (List<VoidCallback>) listeners) {
                listener.call();
            }
        }
    }
}
