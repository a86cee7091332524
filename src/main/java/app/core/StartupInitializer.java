/*
 * Provides a static initialize method with an empty body, so calling it has no effect.
 */
package app.core;

public final class StartupInitializer {
    // Intentionally empty.
    public static void initialize(){

    }

}
