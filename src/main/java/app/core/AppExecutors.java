package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Shared executors. The background executor has no getter here.
 */
public final class AppExecutors {
    private static final Executor uiExecutor = new UiExecutor();
    private static final Executor backgroundExecutor = new BackgroundExecutor();
    private static final Executor directExecutor = new DirectExecutor();

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getUiExecutor() {
        return uiExecutor;
    }

    /**
     * Posts work to the main thread instead of running it inline.
     */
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

    /**
     * Runs the command on the caller's thread at once.
     */
    private static class DirectExecutor implements Executor {
        private DirectExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    }
}
