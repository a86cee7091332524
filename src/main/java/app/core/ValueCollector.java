package app.core;

import app.core.l41;

/**
 * Pins collect to an emitter that accepts T or any supertype.
 */
public interface ValueCollector<T> extends Callback<T> {
    @Override
    Object collect(ValueEmitter<? super T> valueEmitter, l41<?> continuation);
}
