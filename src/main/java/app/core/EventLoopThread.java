/*
 * Event loop dispatcher base that passes delayed tasks to GlobalScheduler and wakes its own
 * thread, given by getThread, with LockSupport.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoopThread extends EventLoopDispatcher {

  protected void scheduleDelayed(long time, EventLoopBase.DelayedTask task) {
    GlobalScheduler.INSTANCE.schedule(time, task);
  }

    protected abstract Thread getThread();

    protected final void unparkIfNeeded() {
        Thread thread = getThread();
    // The calling thread is not parked, so unparking is only needed for another thread;
    // beforeUnpark runs first.
    if (thread != Thread.currentThread()) {
        ThreadHelper.beforeUnpark();
        LockSupport.unpark(thread);
    }
    }
}
