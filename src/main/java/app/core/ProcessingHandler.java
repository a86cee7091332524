/*
 * Starts one background thread, ProcessingThread, when the class loads, and exposes a handler that
 * runs messages on it.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

final class ProcessingHandler {
    private static final HandlerThread thread = new HandlerThread("ProcessingThread");
    private static Handler handler;

    static {
        // getLooper needs a started thread, so start comes first.
        thread.start();
        handler = new ProcessingMessageHandler(thread.getLooper());
    }

    static final Handler getHandler() {
        return handler;
    }
}
