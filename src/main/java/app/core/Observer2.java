/*
 * RxJava-style observer callbacks: a subscription handle, each item, an error and completion.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public interface Observer2<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
