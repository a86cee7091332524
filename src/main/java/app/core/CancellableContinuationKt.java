package app.core;

import kotlin.coroutines.Continuation;

public final class CancellableContinuationKt {
    public static final void resumeWithCallback(ContinuationHolder<?> result, CancelCause handle) {
        attachCancelHandle(result, new DisposeOnCancelHandler(handle));
    }

    public static final <T> kotlinx.coroutines.d<T> getOrCreateCancellable(Continuation<? super T> older) {
        if (older instanceof DispatchedContinuation) {
            kotlinx.coroutines.d<T> cancellableContinuationImpl = ((DispatchedContinuation) older).getCancellable();
            if (cancellableContinuationImpl != null) {
                if (!cancellableContinuationImpl.aq()) {
                    cancellableContinuationImpl = null;
                }
                if (cancellableContinuationImpl != null) {
                    return cancellableContinuationImpl;
                }
            }
            return new kotlinx.coroutines.d<>(older, 2);
        }
        return new kotlinx.coroutines.d<>(older, 1);
    }

    public static final <T> void attachCancelHandle(ContinuationHolder<? super T> res, kotlinx.coroutines.c handler) {
        if (res instanceof kotlinx.coroutines.d) {
            ((kotlinx.coroutines.d) res).ak(handler);
            return;
        }
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }
}
