/*
 * Wraps a Provider so its value is created on the first get and returned on every later call. The
 * first call locks, asks the delegate, stores the result and drops the delegate. Later calls only
 * read the volatile field, without locking.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Objects.requireNonNull(delegate);
        // An already-scoped provider is returned as is, so wrapping twice adds no second cache.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<T>(delegate);
    }

    private static Object checkRecursion(Object o, Object newReturn) {
        // A nested get on the same thread, through a dependency cycle, can store a value before
        // the outer call finishes. A different outer result then fails here, while an identical
        // one is kept.
        if (o != UNINITIALIZED && o != newReturn) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + o
                            + " & "
                            + newReturn
                            + ". This is likely due to a circular dependency.");
        }
        return newReturn;
    }

    @Override
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                if (local == UNINITIALIZED) {
                    instance = checkRecursion(instance, local = provider.get());
                    // Releasing the delegate lets it be garbage-collected once its value is
                    // cached.
                    provider = null;
                }
            }
        }
        return (T) local;
    }
}
