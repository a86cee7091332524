/*
 * Receives measurement events and, for those with a non-null origin whose name passes
 * EventNameFilter, wraps the name, timestamp and original params bundle into a new Bundle sent to
 * the analytics event sink with code 3.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

/** Forwards accepted events with their name, timestamp and parameters to the analytics sink. */
final class AnalyticsEventListener implements MeasurementSdk.EventListener {
    final Analytics analytics;

    public AnalyticsEventListener(Analytics analytics) {
        this.analytics = Objects.requireNonNull(analytics);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin == null || !EventNameFilter.isAllowed(name)) {
            return;
        }

        Bundle eventData = new Bundle();
        eventData.putString("name", name);
        eventData.putLong("timestampInMillis", timestampInMillis);
        eventData.putBundle("params", params);

        analytics.getEventSink().dispatch(3, eventData);
    }
}
