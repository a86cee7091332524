/*
 * Runs submitted tasks one at a time on a single thread, holding the rest in an unbounded FIFO
 * queue. The thread ends after one idle minute, and submit wraps each task in a FutureTaskImpl
 * tied to this executor.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class PriorityTaskExecutor extends ThreadPoolExecutor {
    final TaskHost taskHost;

    public PriorityTaskExecutor(TaskHost teskHost) {
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
        this.taskHost = teskHost;
        setThreadFactory(new MeasurementThreadFactory(null));
        // Lets even the single core thread time out, so an idle executor keeps no thread alive.
        allowCoreThreadTimeOut(true);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        return new FutureTaskImpl(this, runnable, t);
    }
}
