/*
 * Integer StateFlow built on a shared flow that replays its latest value. The constructor emits
 * the start value, getValue reads the last replayed value, and tryIncrement emits that value plus
 * delta.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

final class CounterFlow extends SharedFlowImpl<Integer> implements kotlinx.coroutines.flow.StateFlow<Integer> {
    public CounterFlow(int initialValue) {
        super(/* replay = */ 1, /* bufferCapacity = */ Integer.MAX_VALUE,
                BufferOverflow.DROP_OLDEST);
        // emit the initial value
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        synchronized (this) { return ((Number)getLastReplayedLocked()).intValue(); }
    }

    public final boolean tryIncrement(int delta) {
        synchronized (this) {
            // The read and the emit happen under one lock, so concurrent increments don't lose
            // updates; int addition wraps, so MAX_VALUE plus 1 emits MIN_VALUE.
            return tryEmit(((Number)getLastReplayedLocked()).intValue() + delta);
        }
    }
}
