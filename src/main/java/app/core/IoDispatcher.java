/*
 * Provides a singleton coroutine dispatcher that sends every block to SharedScheduler. Plain
 * dispatches and yield dispatches differ only in the third flag passed to the scheduler. A
 * parallelism request at or above the scheduler's maximum pool size gets Parallelism.namedOrThis
 * for this dispatcher. Smaller limits fall back to the base class's limited view.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher instance = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        SharedScheduler.INSTANCE.dispatchWithContext(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        SharedScheduler.INSTANCE.dispatchWithContext(block, true, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String additionalMessage) {
        Parallelism.check(parallelism);
        // The check runs first, so an invalid parallelism is rejected before it is compared with
        // the pool size.
        return parallelism >= SchedulerConstants.maxPoolSize ? Parallelism.namedOrThis(this, additionalMessage) : super.limitedParallelism(parallelism, additionalMessage);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
