/*
 * Creates an Android media-metrics TrackChangeEvent builder, passing n as the track type.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilders {
    public static TrackChangeEvent.Builder createBuilder(int n) {
        return new TrackChangeEvent.Builder(n);
    }
}
