package app.core;

import android.util.Log;

/**
 * Stand-in for Firebase Performance Monitoring's LogWrapper (Performance Monitoring isn't served),
 * under the code's name: writes each level's message to the Android log.
 */
public class LogSink {
    private static final String TAG = "FirebasePerformance";
    private static LogSink instance;

    public static synchronized LogSink getDefault() {
        if (instance == null) {
            instance = new LogSink();
        }
        return instance;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
