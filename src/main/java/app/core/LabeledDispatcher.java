package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine dispatcher that forwards all dispatching to a wrapped dispatcher but reports a fixed
 * name from toString(). Timing work (delay, timeouts, scheduled resumes) goes to a Delay chosen
 * once at construction: the wrapped dispatcher if it implements Delay, otherwise the default
 * delay.
 */
public final class LabeledDispatcher extends CoroutineDispatcher implements Delay {
    private final Delay delay;
    private final CoroutineDispatcher dispatcher;
    /**
     * Returned by toString(), so it appears wherever the coroutine context is printed in place of
     * the wrapped dispatcher's own description.
     */
    private final String name;

    public LabeledDispatcher(CoroutineDispatcher dispatcher, String name) {
        // Delay operations go to the wrapped dispatcher when it supports them, else to the default delay.
        Delay dispatcherDelay;
        if (dispatcher instanceof Delay) {
            dispatcherDelay = (Delay) dispatcher;
        } else {
            dispatcherDelay = null;
        }
        delay = dispatcherDelay == null ? DefaultExecutorKt.getDefaultDelay() : dispatcherDelay;
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // Dispatching and yielding go unchanged to the wrapped dispatcher, so tasks run on its
        // threads.
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatchYield(context, runnable);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        // All three timing methods use the same Delay chosen at construction, so timeouts and
        // resumes follow one time source.
        return delay.delay(time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, runnable, context);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Forwarding keeps the wrapped dispatcher's choice of when a task can run in place instead
        // of being dispatched.
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
