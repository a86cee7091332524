/*
 * Callbacks for a subscription handle, an error, or one success value.
 */
package app.core;

public interface SingleResultObserver<T> {
    void onSubscribe(CancelHandle handle);

    void onError(Throwable error);

    void onSuccess(T value);
}
