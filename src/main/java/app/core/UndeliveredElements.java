/*
 * Runs a handler on an element that was never delivered and wraps anything it throws in an
 * UndeliveredElementException. The catching variant gathers failures into one exception, and
 * callUndeliveredElement passes the result to the exception handler of the given coroutine
 * context.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredElements {

    public static  <E> void callUndeliveredElement(Function1<? super E, Unit> function1, E element, CoroutineContext coroutineContext) {
        UndeliveredElementException callUndeliveredElementCatching;
        // Starts with no earlier exception, so a failure yields a new exception, while success
        // yields null and nothing is reported.
        callUndeliveredElementCatching = callUndeliveredElementCatching(function1, element, null);
        if (callUndeliveredElementCatching != null) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, callUndeliveredElementCatching);
        }
    }

    public static  <E> UndeliveredElementException callUndeliveredElementCatching(Function1<? super E, Unit> function1, E element, UndeliveredElementException undeliveredElementException) {
        try {
            function1.invoke(element);
            return undeliveredElementException;
        } catch (Throwable th) {
            // An earlier exception gets this throwable attached as suppressed; if the throwable is
            // already its cause, a new exception is made instead.
            if (undeliveredElementException != null && undeliveredElementException.getCause() != th) {
                kotlin.ExceptionsKt.addSuppressed(undeliveredElementException, th);
                return undeliveredElementException;
            }
            return new UndeliveredElementException("Exception in undelivered element handler for " + element, th);
        }
    }

    public static  UndeliveredElementException callUndeliveredElementCatching$default(Function1 function1, Object obj, UndeliveredElementException undeliveredElementException, int mask, Object handler) {
        UndeliveredElementException undeliveredElementException2 = undeliveredElementException;
        // Mask bit 2 means the caller left out the third argument, which then defaults to null.
        if ((mask & 2) != 0) {
            undeliveredElementException2 = null;
        }
        return callUndeliveredElementCatching(function1, obj, undeliveredElementException2);
    }
}
