/*
 * Logs an error at level 6, but skips it when the logger's level exceeds 6.
 */
package app.core;

public final class ErrorLogger2 {
    public static final void logError(Logger logger, String message, Throwable e) {
        if (logger.getLogLevel() > 6) return;
        logger.log(message, 6, null, e);
    }
}
