/*
 * Abstract record of a timestamp, an EntryLocation and an EntrySource; create always builds a
 * TimestampedEntryImpl from those three values.
 */
package app.core;

public abstract class TimestampedEntry {

    public static TimestampedEntry create(long timestamp, EntryLocation point, EntrySource source) {
        return new TimestampedEntryImpl(timestamp, point, source);
    }

    public abstract long getTimestamp();

    public abstract EntryLocation getLocation();

    public abstract EntrySource getSource();
}
