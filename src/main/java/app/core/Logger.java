/*
 * Declares a logging contract for an implementation to fill in, plus static helpers that write
 * straight to android.util.Log. The one-argument helpers always use CHAT_TAG at debug, info or
 * error level, while log(tag, message) takes any tag and always logs at debug level.
 */
package app.core;

/**
 * 日志输出接口
 */
public interface Logger {
    /**
     * 日志接口
     *
     * @param tag      日志标签
     * @param priority 日志优先级
     * @param message  日志消息
     * @param t        异常
     */
    void log(String tag, int priority, String message, Throwable t);

    /**
     * 获取应用日志等级
     */
    int getLogLevel();

    /** Tag used by the chat room's one-argument log calls. */
    String CHAT_TAG = "ChatRoom";

    static void debug(String message) {
        android.util.Log.d(CHAT_TAG, message);
    }

    static void info(String message) {
        android.util.Log.i(CHAT_TAG, message);
    }

    static void error(String message) {
        android.util.Log.e(CHAT_TAG, message);
    }

    static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
