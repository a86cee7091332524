/*
 * Immutable pairing of a string key with a long timestamp value.
 */
package app.core;

public final class TimedValue {
    final String key;
    final long timestamp;

    TimedValue(String str, long j) {
        this.key = str;
        this.timestamp = j;
    }
}
