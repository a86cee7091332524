/*
 * Dispatches coroutine blocks onto one CoroutineScheduler built in the constructor from the given
 * core and maximum pool sizes, idle keep-alive time in nanoseconds, and name. dispatch() and
 * dispatchYield() differ only in the third flag they pass to the scheduler, false and true.
 * close() shuts the scheduler down.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class ThreadPoolDispatcher extends DispatcherElement {

    private CoroutineScheduler scheduler;
    private final int corePoolSize;
    private final long idleKeepAliveNs;
    private final int maxPoolSize;
    private final String schedulerName;

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNs = idleKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.scheduler.dispatch(block, false, false);
    }

    /**
     * Lets callers set both scheduler flags directly; dispatch() is this call with both flags
     * false.
     */
    public final void dispatchWithFlags(Runnable block, boolean atFront, boolean isBlocking) {
        this.scheduler.dispatch(block, atFront, isBlocking);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.scheduler.dispatch(block, false, true);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }
}
