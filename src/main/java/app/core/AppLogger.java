/*
 * Static logging entry points for info, error, throwable, debug and verbose messages; every body
 * is empty, so each call has no effect.
 */
package app.core;

public class AppLogger {
    public static void logInfo(String msg, String content) {
    }

    public static void logError(String msg, Throwable throwable) {
    }

    public static void logThrowable(Throwable err) {
    }

    public static void logDebug(String msg, String content) {
    }

    public static void logVerbose(String msg, String content) {
    }
}
