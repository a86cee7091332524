/*
 * Runs a suspend block inside a new scope coroutine that shares the caller's context, and starts
 * it on the current thread without dispatching.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class SuspendHelperKt {
    /**
     * Runs the block in a new scope coroutine without dispatching and reports a suspension to the debug probes.
     */
    public static final <R> Object coroutineScope(
            Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        ScopeCoroutine scope = new ScopeCoroutine<>(continuation.getContext(), continuation);
        // Gives back the block's value directly if it finishes without suspending; otherwise it
        // gives back the suspension marker, and the result reaches the continuation later.
        Object result = UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Lets the debug probes record that the caller is now suspended.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
