/*
 * Static helpers for the main thread: a Handler bound to the main Looper and a cached thread pool.
 * runOnUiThread runs a task inline when called on the main thread and otherwise posts it to that
 * Handler. post returns false when the main looper is quitting.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils2 {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static boolean post(Runnable task) {
        return mainHandler.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task finishes before runOnUiThread returns; from another thread
        // it runs later and any post failure is ignored.
        if (ThreadUtils2.isMainThread()) {
            task.run();
        } else {
            ThreadUtils2.post(task);
        }
    }

}
