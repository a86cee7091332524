package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements CallerFrame {

    public final Continuation<T> delegate;

    public ResumableContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        this.delegate = (Continuation<T>) continuation;
    }

    @Override
    protected void aq(Object state) {
        // Resumes through the intercepted delegate, so its dispatcher decides where the result
        // runs.
        CoroutineDispatch.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate), ResultUtils.wrapResumeValue(state, delegate));
    }

    @Override
    protected final boolean bt() {
        return true;
    }

    @Override
    protected void cy(Object state) {
        Continuation<T> continuation = this.delegate;
        // Resumes the delegate directly on the current thread, without interception.
        continuation.resumeWith(ResultUtils.wrapResumeValue(state, continuation));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation<T> c = this.delegate;
        // Exposes the delegate as the caller frame only if it is one; otherwise null ends the
        // frame chain.
        return c instanceof CallerFrame ? ((CallerFrame)c) : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
