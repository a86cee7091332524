/*
 * Holds a single long timestamp, fixed when the instance is created.
 */
package app.core;

public final class TimestampHolder {
    final long timestamp;

    TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
