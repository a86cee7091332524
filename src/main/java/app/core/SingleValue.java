/*
 * Single that, on each subscribe, at once hands the observer an already-disposed Disposable and
 * then the stored value. call returns the same value without any subscription.
 */
package app.core;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class SingleValue<T> extends Single<T> implements ScalarCallable<T> {
    final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
