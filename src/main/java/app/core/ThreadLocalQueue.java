/*
 * Gives each thread its own ConcurrentLinkedQueue, created on that thread's first get(), and keeps
 * the owner passed in.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Per-thread queue. */
final class ThreadLocalQueue extends ThreadLocal {
    final ThreadOwner owner;

    ThreadLocalQueue(ThreadOwner owner) {
        this.owner = owner;
    }

    @Override
    protected final Object initialValue() {
        return new ConcurrentLinkedQueue();
    }
}
