/*
 * Wraps a supplier so that its first non-null result is computed once and then returned on every
 * call.
 */
package app.core;

public final class Memoizer {

    public interface Supplier<T> {
        T get();
    }

    public static <T> Supplier<T> memoize(final Supplier<T> supplier) {
        return new Supplier<T>() {
            // A null field means the value is not yet computed; volatile makes the assigned result
            // visible to threads that skip the lock.
            private volatile T value;

            // Double-checked locking: the wrapped supplier runs at most once.
            @Override
            public T get() {
                T result = this.value;
                if (result == null) {
                    synchronized (this) {
                        result = this.value;
                        if (result == null) {
                            // A null from the supplier throws NullPointerException here and leaves
                            // nothing cached, so the next call tries again.
                            result = com.google.android.gms.common.internal.Preconditions.checkNotNull(supplier.get());
                            this.value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
