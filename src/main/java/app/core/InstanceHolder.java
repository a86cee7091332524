/*
 * Holds the process-wide logger, which starts as a no-op instance; volatile so readers on any
 * thread see the current reference.
 */
package app.core;

public final class InstanceHolder {
    private static final MarkerInterface2 noOpLogger = new ByteArrayWrapper(null);
    private static volatile MarkerInterface2 logger = noOpLogger;

    public static MarkerInterface2 getLogger() {
        return logger;
    }
}
