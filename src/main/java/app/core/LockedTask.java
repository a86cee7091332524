/*
 * Runnable that invokes a SynchronizedCallback's callback while holding that target's lock. The
 * null check and the call both happen inside the lock, and nothing runs when no callback is set.
 */
package app.core;

import java.util.Objects;

final class LockedTask implements Runnable {
    final SynchronizedCallback target;

    LockedTask(SynchronizedCallback target) {
        this.target = (SynchronizedCallback) Objects.requireNonNull(target);
    }

    @Override
    public final void run() {
        SynchronizedCallback target = this.target;
        synchronized (target.getLock()) {
            if (target.getCallback() != null) target.getCallback().onCallback();
        }
    }
}
