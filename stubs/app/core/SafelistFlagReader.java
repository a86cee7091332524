package app.core;

/**
 * Stand-in for Google Play services measurement's flag interface that reads the event-safelist flags
 * (play-services-measurement isn't served).
 */
public interface SafelistFlagReader {
    boolean isSupported();

    boolean isStoreNullSafelistEnabled();

    boolean isStoreSafelistEnabled();
}
