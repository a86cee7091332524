/*
 * Observable that emits one fixed value on each subscription; call returns the same value
 * directly, without subscribing.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * Represents a constant scalar value.
 *
 * @param <T> the value type
 */
public final class ScalarSource<T> extends Observable<T> implements ScalarCallable<T> {
    private final T value;

    public ScalarSource(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        // The disposable is handed over first, so the observer can dispose it before run delivers
        // the value.
        sd.run();
    }
}
