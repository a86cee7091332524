/*
 * Hands out three shared, stateless executors held in static fields. One forwards work to
 * ThreadPoster's main-thread path, one to its background path, and one runs the command inline.
 * Callers may keep and reuse any of them for the life of the process.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Shared executors: the main thread, a background pool, and the caller's own thread.
 */
public final class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private static final Executor uiExecutor = new UiExecutor();
    private static final Executor backgroundExecutor = new BackgroundExecutor();
    private static final Executor directExecutor = new DirectExecutor();

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    /** The background executor. */
    public Executor getExecutor() {
        // This is the only instance accessor; the UI and direct executors are reached statically
        // instead.
        return backgroundExecutor;
    }

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getUiExecutor() {
        return uiExecutor;
    }

    private static class UiExecutor implements Executor {
        private UiExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            ThreadPoster.postToMain(command);
        }
    }

    private static class BackgroundExecutor implements Executor {
        private BackgroundExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            ThreadPoster.postToBackground(command);
        }
    }

    private static class DirectExecutor implements Executor {
        private DirectExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // The command runs on the caller's thread before execute returns, so any exception it
            // throws reaches the caller.
            command.run();
        }
    }
}
