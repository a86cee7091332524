/*
 * Single that gives each subscriber an already-disposed Disposable and then, at once, the value
 * passed at construction. It never signals an error.
 */
package app.core;

import io.reactivex.Single;

public final class SingleJust<T> extends Single<T> {
    final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(value);
    }
}
