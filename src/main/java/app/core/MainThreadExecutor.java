/*
 * Executor that posts each command to a handler on the main looper and returns without waiting for
 * it to run.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 在主线程执行任务的Executor
 */
final class MainThreadExecutor implements Executor {
    private final Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {}

    @Override
    public final void execute(@NonNull Runnable command) {
        mainHandler.post(command);
    }

}
