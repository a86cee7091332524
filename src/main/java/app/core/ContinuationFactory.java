/*
 * Creates CompletableDeferred values, optionally as children of a Job, and completes one from a
 * boxed kotlin.Result: a failure completes it exceptionally, anything else completes it with the
 * value.
 */
package app.core;

import kotlin.Result;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

public final class ContinuationFactory {
    // Default-argument bridge: bit 0 of mask means job was omitted.
    public static CompletableDeferred createDefault$default(Job job, int mask, Object obj) {
        if ((mask & 1) != 0) {
            job = null;
        }
        return create(job);
    }

    public static final <T> boolean deliverResult(CompletableDeferred<T> receiver, Object obj) {
        Throwable exception = Result.exceptionOrNull_impl(obj);
        // Returns the result of complete or completeExceptionally, which is false when the
        // deferred was already completed.
        return exception == null ? receiver.complete((T) obj) : receiver.completeExceptionally(exception);
    }

    public static final <T> CompletableDeferred<T> create(Job job) {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(job);
    }
}
