/*
 * Keeps a set of config update listeners and hands that same set to a realtime handler built in
 * the constructor, so both objects share one collection. Adding a listener calls
 * startRealtimeIfNeeded, which calls the handler's ae only while the set is non-empty. Removal
 * goes through the ListenerRegistration that addListener returns. Every method that reads or
 * changes the set or the handler is synchronized on this instance, matching the GuardedBy
 * annotations.
 */
package app.core;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigUpdateManager {
    private final ConfigFetchHandler fetchHandler;
    private final com.google.firebase.remoteconfig.internal.b cacheClient;
    private final Context context;
    private final ScheduledExecutorService executor;

    @GuardedBy("this")
    private final Set<ConfigUpdateListener> listeners;
    private final com.google.firebase.remoteconfig.internal.e metadataClient;
    private final String namespace;

    @GuardedBy("this")
    private final com.google.firebase.remoteconfig.internal.d realtimeHandler;
    private final ConfigSettingsStore settingsStore;
    private final ConfigStorage storage;

    public ConfigUpdateManager(ConfigStorage storage, ConfigSettingsStore settingsStore, ConfigFetchHandler fetchHandler, com.google.firebase.remoteconfig.internal.b cacheClient, Context context, String namespace, com.google.firebase.remoteconfig.internal.e metadataClient, ScheduledExecutorService executor) {
        // LinkedHashSet keeps listeners in the order they were added and ignores a listener that
        // is already present.
        Set<ConfigUpdateListener> set = new LinkedHashSet<>();
        this.listeners = set;
        // The handler gets the set object itself, not a copy, so later add and remove calls act on
        // the collection it was given.
        this.realtimeHandler = new com.google.firebase.remoteconfig.internal.d(storage, settingsStore, fetchHandler, cacheClient, context, namespace, set, metadataClient, executor);
        this.storage = storage;
        this.fetchHandler = fetchHandler;
        this.settingsStore = settingsStore;
        this.cacheClient = cacheClient;
        this.context = context;
        this.namespace = namespace;
        this.metadataClient = metadataClient;
        this.executor = executor;
    }

    public synchronized void setRealtimeEnabled(boolean state) {
        this.realtimeHandler.ab(state);
        // Only a false flag leads on to startRealtimeIfNeeded; a true flag is just passed to ab.
        if (!state) {
            startRealtimeIfNeeded();
        }
    }

    private synchronized void startRealtimeIfNeeded() {
        if (!this.listeners.isEmpty()) {
            this.realtimeHandler.ae();
        }
    }

    @NonNull
    public synchronized ConfigListenerHandle addListener(@NonNull ConfigUpdateListener configUpdateListener) {
        this.listeners.add(configUpdateListener);
        startRealtimeIfNeeded();
        // Each call returns a fresh handle bound to this listener; a second remove on it finds
        // nothing in the set and changes nothing.
        return new ListenerRegistration(configUpdateListener);
    }

    private synchronized void removeListener(ConfigUpdateListener configUpdateListener) {
        // Only drops the listener from the shared set; the handler is not called here.
        this.listeners.remove(configUpdateListener);
    }

    public class ListenerRegistration implements ConfigListenerHandle {
        private final ConfigUpdateListener listener;

        public ListenerRegistration(ConfigUpdateListener configUpdateListener) {
            this.listener = configUpdateListener;
        }

        @Override
        public void remove() {
            ConfigUpdateManager.this.removeListener(this.listener);
        }
    }
}
