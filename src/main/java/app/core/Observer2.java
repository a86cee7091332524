package app.core;

/**
 * Receives stream signals through four callbacks; nothing here enforces the order in which they
 * arrive.
 */
public interface Observer2<T> {

    void onSubscribe(tm1 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
