/*
 * Static accessors that read and write an AtomicReference through its get and set, so callers can
 * treat it as a plain value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefKt {
    public static final <T> T getValue(AtomicReference<T> atomicReference) {
        return atomicReference.get();
    }

    public static final <T> void setValue(AtomicReference<T> atomicReference, T obj) {
        atomicReference.set(obj);
    }
}
