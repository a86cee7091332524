/*
 * Holds a static init method that does nothing when called.
 */
package app.core;

public final class Placeholder2 {
    public static void init() {
        // no-op
    }
}
