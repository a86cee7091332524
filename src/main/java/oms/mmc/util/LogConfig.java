package oms.mmc.util;

/**
 * Whether the SDK helpers write debug output.
 */
public final class LogConfig {

    public static boolean isDebug;

    private LogConfig() {
    }
}
