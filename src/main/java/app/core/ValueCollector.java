/*
 * Narrows Callback's collect to take an emitter of this value type.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ValueCollector<T> extends Callback<T> {
    @Override
    Object collect(ValueEmitter<? super T> valueEmitter, Continuation<?> continuation);
}
