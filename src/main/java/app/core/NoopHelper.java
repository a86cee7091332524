/*
 * Offers a static run method that does nothing and returns at once.
 */
package app.core;

public final class NoopHelper {

    public static void run() {}
}
