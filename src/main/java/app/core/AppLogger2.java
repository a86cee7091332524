/*
 * Wraps a LogSink so that every info, debug, warn and error call, plain or formatted, is dropped
 * unless logging has been switched on with setEnabled. Logging starts off, so a new logger writes
 * nothing until it is enabled. getInstance builds one shared logger lazily on the default sink,
 * while tests can build their own logger on a sink they pass in.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

import java.util.Locale;

public class AppLogger2 {
    private final LogSink logger;
    private boolean enabled = false;//设置logger是否启用

    @VisibleForTesting
    public AppLogger2(LogSink logger) {
        // A null sink falls back to LogSink.getDefault(), so the logging methods never need a null
        // check on logger.
        this.logger = logger != null ? logger : LogSink.getDefault();
    }


    /**
     * 信息日志
     */
    public void logInfo(String message) {
        if (enabled) {
            logger.info(message);
        }
    }

    /**
     * 格式化的信息日志
     */
    public void logInfoFormat(String format, Object... arguments) {
        if (enabled) {
            // Formatting uses Locale.ENGLISH so numbers render the same whatever the device locale
            // is, and the String.format work is skipped when logging is off.
            logger.info(String.format(Locale.ENGLISH, format, arguments));
        }
    }

    /**
     * @description 调试日志
     */
    public void logDebug(String message) {
        if (enabled) {
            logger.debug(message);
        }
    }

    public void logDebugFormat(String format, Object... arguments) {
        if (enabled) {
            logger.debug(String.format(Locale.ENGLISH, format, arguments));
        }
    }


    /**
     * 警告日志
     */
    public void logWarn(String message) {
        if (enabled) {
            logger.warn(message);
        }
    }

    /**
     * 警告日志
     */
    public void logWarnFormat(String format, Object... arguments) {
        if (enabled) {
            logger.warn(String.format(Locale.ENGLISH, format, arguments));
        }
    }

    /**
     * 是否启用日志记录
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @description 设置是否启用日志记录
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 错误日志
     */
    public void logError(String message) {
        if (enabled) {
            logger.error(message);
        }
    }

    /**
     * 错误日志
     */
    public void logErrorFormat(String format, Object... arguments) {
        if (enabled) {
            logger.error(String.format(Locale.ENGLISH, format, arguments));
        }
    }

    public static AppLogger2 getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second check under the lock stops two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (AppLogger2.class) {
                if (instance == null) {
                    instance = new AppLogger2();
                }
            }
        }
        return instance;
    }

    private AppLogger2() {
        this(null);
    }

    private static volatile AppLogger2 instance;
}
