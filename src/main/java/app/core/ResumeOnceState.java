/*
 * Exceptional completion record for a cancelled continuation that also carries a one-time resume
 * flag, which tryResume changes atomically from 0 to 1.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceState extends CompletedExceptionally {

    private static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceState.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public ResumeOnceState(Continuation<?> continuation, Throwable throwable, boolean isRecoverable) {
        // A null cause becomes a CancellationException whose message names the continuation.
        super(throwable == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : throwable, isRecoverable);
    }

    private static final AtomicIntegerFieldUpdater getUpdater(){
        return resumedUpdater;
    }

    // Returns true only for the first call.
    public final boolean tryResume(){
        // Racing callers cannot both win, because the change from 0 to 1 is a single atomic
        // compareAndSet.
        return ResumeOnceState.getUpdater().compareAndSet(this, 0, 1);
    }
}
