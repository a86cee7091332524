package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bridge for logging events and managing user properties of an analytics host.
 */
public interface AnalyticsBridge {
    /**
     * Plain mutable holder; the fields are read and written directly and nothing checks them.
     */
    class ConditionalUserProperty {
        public  @NonNull String origin;

        public  @NonNull String name;

        public @Nullable Object value;

        public long timeToLive;

        public boolean active;

        public @Nullable String triggerEventName;

        public long triggerTimeout;

        public long creationTimestamp;

        public @Nullable String triggeredEventName;

        public @Nullable Bundle triggeredEventParams;

        public long lastEventTimestamp;

        public @Nullable String timedOutEventName;

        public @Nullable Bundle timedOutEventParams;

        public @Nullable String expiredEventName;

        public @Nullable Bundle expiredEventParams;
    }

    /**
     * Listener passed to {@link #registerEventHandler(String, EventListener)}.
     */
    interface EventListener {
        void onEvent(int id, @Nullable Bundle params);
    }

    /**
     * Handle returned by {@link #registerEventHandler(String, EventListener)}.
     */
    interface UserPropertiesCallback {
        void onKeysReceived(
                @NonNull Set<String> nextNumericId);
    }

    /**
     * May return null, so callers must check the result before using it.
     */
    @Nullable
    UserPropertiesCallback registerEventHandler(@NonNull String origin,
            @NonNull EventListener listener);

    /**
     * Logs an app event.
     * @param origin The origin of the event.
     * @param name The name of the event.
     * @param params Parameters, if any.
     */
    void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle params);

    /**
     * Sets a user property.
     * @param origin The origin of this user property.
     * @param name The name of the user property.
     * @param value The value of the user property.
     */
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);

    /**
     * Must run on a worker thread; origin must have at least one character.
     */
    @WorkerThread
    int getMaxUserProperties(@NonNull @Size(min = 1) String origin);

    /**
     * name must be 1 to 24 characters; origin and params may be null.
     */
    void clearConditionalUserProperty(
            @NonNull @Size(max = 24, min = 1) String name,
            @Nullable String origin,
            @Nullable Bundle params);

    void registerListener(@NonNull ConditionalUserProperty conditionalUserProperty);


    /**
     * Must run on a worker thread; the name filter may be null, otherwise it is 1 to 23
     * characters.
     */
    @WorkerThread
    @NonNull
    List<ConditionalUserProperty> getConditionalUserProperties(
            @NonNull String origin,
           @Nullable @Size(max = 23, min = 1) String name);

    /**
     * Must run on a worker thread; the flag is passed through as given and the result map is never
     * null.
     */
    @WorkerThread
    @NonNull
    Map<String, Object> getUserProperties(boolean includeInternalPassword);
}
