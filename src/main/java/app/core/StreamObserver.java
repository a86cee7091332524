package app.core;

/**
 * Receives a stream: onNext gets each value, onError gets a failure and onComplete marks the end.
 */
public interface StreamObserver<T> {
   void onComplete();

   void onError(Throwable error);

   void onNext(T value);
}
