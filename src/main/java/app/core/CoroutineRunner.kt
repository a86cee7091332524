// Reads kotlinx.coroutines internals (completion states, timeout owner)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.restoreThreadContext
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.internal.ScopeCoroutine as ResumableContinuation
import kotlinx.coroutines.CompletedExceptionally as ExceptionalCompletion

/**
 * Each helper starts a suspend block directly on the caller's thread and reports its outcome
 * either by resuming a continuation or through the return value.
 */
object CoroutineRunner {
    /**
     * Runs [block] on the current thread without dispatching and hands its outcome to [completion].
     */
    @JvmStatic
    fun <R, T> startCoroutineUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        // When debug probes are installed this may return a wrapping continuation, and that
        // wrapper is used from here on.
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = actualCompletion.context
            // The completion context's thread-local elements are installed for the synchronous
            // part of the block; finally restores them, so resumeWith below runs under the
            // caller's original context.
            val oldValue = updateThreadContext(context, null)
            try {
                probeCoroutineResumed(actualCompletion)
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw is delivered as a failure, and returning here prevents a second
            // resume.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // If the block suspended, it resumes the completion itself later, so only an immediate
        // result is delivered here.
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    /**
     * Runs [block] undispatched inside [coroutine] and returns its result, or [COROUTINE_SUSPENDED]
     * when the block or the coroutine's children are still running.
     */
    @JvmStatic
    fun <T, R> runAndAwaitResult(coroutine: ResumableContinuation<T>, receiver: R, block: suspend R.() -> T): Any? {
        // A synchronous throw is wrapped so that it takes the same completion path as a normal
        // value.
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            ExceptionalCompletion(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // If children are still active, the final state arrives later through the coroutine, so
        // the caller suspends.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is ExceptionalCompletion) throw state.cause
        return state.unboxState()
    }

    /**
     * Like [runAndAwaitResult], but a timeout raised by [coroutine] itself does not replace the
     * block's own result.
     */
    @JvmStatic
    fun <T, R> runWithTimeoutCheck(coroutine: ResumableContinuation<T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            ExceptionalCompletion(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is ExceptionalCompletion) {
            val cause = state.cause
            // Only a timeout owned by this coroutine is absorbed; for example, if the block
            // returned 5 as that timeout fired, 5 is returned, while a timeout from any other
            // coroutine is rethrown.
            if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
            if (result is ExceptionalCompletion) throw result.cause
            return result
        }
        return state.unboxState()
    }
}
