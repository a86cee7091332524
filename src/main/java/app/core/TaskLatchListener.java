/*
 * Blocks a thread until a ResultStream finishes in any way: success, failure or cancel. A
 * one-count latch is released by whichever callback comes first.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TaskLatchListener<T> implements ResultStream<T> {
    /**
     * With a count of 1, the first callback opens the latch. Later callbacks have no further
     * effect.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The byte array argument is ignored.
     */
    TaskLatchListener(byte[] unused) {
    }

    @Override 
    public final void onSuccess(T t) {
        latch.countDown();
    }

    @Override 
    public final void onFailure(@NonNull Exception exception) {
        latch.countDown();
    }

    @Override 
    public final void cancel() {
        latch.countDown();
    }

    
    public final void await() throws InterruptedException {
        latch.await();
    }

    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before any callback fires, and true once one has.
        return latch.await(timeout, unit);
    }
}
