/*
 * Runs a block as a ScopeCoroutine bound to the caller's continuation; any child failure other
 * than ChildCancelledException goes to cancelImpl, which cancels this scope.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;

final class ChildCancelTolerantFlow<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public ChildCancelTolerantFlow(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    // A ChildCancelledException from a child counts as handled
    @Override
    public boolean childCancelled(Throwable cause) {
        // cancelImpl's boolean goes back to the child as the answer to whether this scope took the
        // failure over.
        return cause instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(cause);
    }
}
