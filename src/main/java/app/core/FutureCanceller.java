/*
 * Adapts a Future to kotlinx.coroutines.c: a call to b cancels the future without interrupting its
 * thread and ignores the Throwable passed in.
 */
package app.core;

import java.util.concurrent.Future;

final class FutureCanceller implements kotlinx.coroutines.c {
    private final Future<?> future;

    public FutureCanceller(Future<?> future) {
        this.future = future;
    }

    @Override
    public void b(Throwable th) {
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + ']';
    }
}
