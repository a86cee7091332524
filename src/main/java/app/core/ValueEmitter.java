/*
 * Java view of a Kotlin suspend emit: it takes a continuation and returns Object.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueEmitter<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
