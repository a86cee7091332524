/*
 * Value emitter that fails on each emit with the throwable it was created with.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements ValueEmitter<Object> {

    private final Throwable throwable;

    public ThrowingCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        try {
            // Thrown and caught here only to pass through rethrowUnchecked; the value and
            // continuation are ignored.
            throw this.throwable;
        } catch (Throwable e) {
            // The outer throw only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
