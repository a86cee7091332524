/*
 * Lazily created single instance that provides the current wall-clock time in milliseconds as a
 * TimeSource.
 */
package app.core;

public class SystemTimeProvider implements TimeSource {

    private static SystemTimeProvider instance;

    private SystemTimeProvider() {
    }

    public static SystemTimeProvider getInstance() {
        if (instance == null) {
            instance = new SystemTimeProvider();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
