/*
 * Wraps a Runnable so that it runs on a thread reset to default priority.
 */
package app.core;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable task;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
    }

    @Override
    public final void run() {
        // setThreadPriority applies to the calling thread, so a pooled thread keeps this priority
        // after the task finishes.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        task.run();
    }
}
