/*
 * Wraps a Provider so its get runs at most once and the result is cached for all later calls. It
 * uses double-checked locking on a volatile field. An UNINITIALIZED sentinel marks the empty
 * state, so a null result is cached too.
 */
package app.core;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Concurrent singleton implementation that uses double-checked locking. */
public final class SingletonProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private SingletonProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /** Creates a singleton wrapper around the provided factory. */
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        // An existing SingletonProvider is returned as is rather than wrapped again.
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        return new SingletonProvider<T>(delegate);
    }

    private static Object resolve(Object instance, Object newInstance) {
        // If a recursive get from inside provider.get already stored an instance, a different
        // result is treated as a circular dependency error. The same reference is accepted.
        if (instance != UNINITIALIZED && instance != newInstance) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + instance
                    + " & "
                    + newInstance
                    + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public T get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = provider.get();
                    instance = resolve(instance, localInstance);
                    // The delegate is dropped after first use so it can be garbage collected.
                    provider = null;
                }
            }
        }
        @SuppressWarnings("unchecked")
        T value = (T) localInstance;
        return value;
    }
}
