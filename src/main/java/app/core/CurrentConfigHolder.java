/*
 * Holds the active ConfigSource in a volatile static field, starting from a default one.
 */
package app.core;

public final class CurrentConfigHolder {
    private static final ConfigSource DEFAULT = new DefaultConfigSource(null);
    /**
     * Volatile, so a reader on any thread sees the latest assigned source.
     */
    private static volatile ConfigSource current = DEFAULT;

    public static ConfigSource getCurrent() {
        return current;
    }
}
