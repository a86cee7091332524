package app.core;

public final class ErrorLogger2 {
    public static final void logError(Logger3 logger, String message, Throwable e) {
        if (logger.getLogLevel() > 6) return;
        logger.log(message, 6, null, e);
    }
}
