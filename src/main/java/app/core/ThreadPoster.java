package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Hands work to the main thread or to a shared background thread pool. */
final class ThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadPoster() {
    }

    static void postToMain(Runnable command) {
        MAIN.post(command);
    }

    static void postToBackground(Runnable command) {
        BACKGROUND.execute(command);
    }
}
