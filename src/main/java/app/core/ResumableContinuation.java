/*
 * Scoped coroutine that wraps a caller's continuation and resumes it with this coroutine's final
 * state. recoverResult turns that state into a Result, failed for an exceptional completion,
 * before the delegate receives it.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {

    public final Continuation<T> delegate;

    public ResumableContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        // The two true arguments are initParentJob and active: the coroutine joins the job found
        // in context and starts active.
        super(context, true, true);
        this.delegate = (Continuation<T>) continuation;
    }

    @Override
    protected void afterResume(Object state) {
        // Resumes through the delegate's interceptor, so it is dispatched and checked for
        // cancellation, unlike afterCompletion below, which resumes directly.
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate), kotlinx.coroutines.CompletionStateKt.recoverResult(state, delegate));
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        Continuation<T> continuation = this.delegate;
        continuation.resumeWith(kotlinx.coroutines.CompletionStateKt.recoverResult(state, continuation));
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        Continuation<T> c = this.delegate;
        // Only a delegate that is itself a stack frame extends the debug call chain; any other
        // ends it with null.
        return c instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame ? ((kotlin.coroutines.jvm.internal.CoroutineStackFrame)c) : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
