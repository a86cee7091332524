package app.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Passes DataTracker's log records to LogUploader (which keeps them in its cache and uploads them
 * in batches) while tracking is enabled; records made while it is off are dropped.
 */
class LogDispatcher {
    private final LogUploader uploader;
    private volatile boolean enabled;

    LogDispatcher(Context context) {
        uploader = new LogUploader(context);
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Turning it on sends the records kept from earlier failed uploads. */
    void setPersistEnabled(boolean enabled) {
        if (enabled) {
            uploader.retryCachedLogs();
        }
    }

    void addLog(JSONObject log) {
        if (enabled) {
            uploader.addLog(log);
        }
    }

    /** Uploads the records held so far, keeping the uploader's timer running. */
    void flush() {
        uploader.flush(true);
    }

    /** Uploads the records held so far and starts the timer over. */
    void flushNow() {
        uploader.flush(false);
    }
}
