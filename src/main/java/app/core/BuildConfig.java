package app.core;

/**
 * Stands in for the module's build-generated BuildConfig (the Maven build generates none).
 * Values are those of a release build.
 */
public final class BuildConfig {
    /** Debug-log builds only; in a release build it is off. */
    public static final boolean SEND_LOGCAT = false;

    private BuildConfig() {
    }
}
