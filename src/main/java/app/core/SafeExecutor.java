/*
 * Wraps an Executor so that each task runs inside a guard that logs an Exception instead of
 * letting it reach the worker thread.
 */
package app.core;

import java.util.concurrent.Executor;

class SafeExecutor implements Executor {
    private final Executor executor;

    SafeExecutor(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable runnable) {
        this.executor.execute(new SafeRunnable(runnable));
    }

    static class SafeRunnable implements Runnable {
        private final Runnable runnable;

        SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        public void run() {
            // Only Exception is caught; an Error such as OutOfMemoryError still propagates.
            try {
                this.runnable.run();
            } catch (Exception e) {
                android.util.Log.e("Executor", "Background execution failure.", e);
            }

        }
    }
}
