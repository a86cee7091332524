/*
 * Watchdog for an async billing task. When run, it cancels the future if the future is still
 * pending and then runs the optional timeout callback.
 */
package app.core;

import java.util.concurrent.Future;

public final class TimeoutTask2 implements Runnable {
    public final Future future;
    public final Runnable onTimeout;

    public TimeoutTask2(Future future, Runnable onTimeout) {
        this.future = future;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // A finished or cancelled future is left alone, and onTimeout does not run.
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        Runnable onTimeout = this.onTimeout;
        // Passing true allows the thread running the task to be interrupted.
        future.cancel(true);
        android.util.Log.w("BillingClient", "Async task is taking too long, cancel it!");
        if (onTimeout != null) {
            onTimeout.run();
        }
    }
}
