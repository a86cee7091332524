/*
 * Collector and emitter in one: suspending emit, boolean-returning offer, a count state, and
 * reset.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BufferedFlowCollector<T> extends ValueCollector<T>, ValueEmitter<T> {
    ValueState<Integer> getCountFlow();

    @Override
    Object emit(T t, Continuation<? super Unit> continuation);

    boolean offer(T value);

    void reset();
}
