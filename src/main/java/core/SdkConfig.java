package core;

/**
 * Switches of the tracking SDK started through SdkBuilder.
 */
public final class SdkConfig {
    /**
     * Log output of the tracking SDK; start-up turns it off.
     */
    public static boolean enabled;

    private SdkConfig() {
    }
}
