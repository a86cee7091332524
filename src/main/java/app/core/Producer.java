package app.core;

import io.reactivex.Completable;
import io.reactivex.Observable;
import org.reactivestreams.Subscriber;

/**
 * Produces Completable values by emitting into a subscriber.
 */
public abstract class Producer<T> extends Observable<T> {
  /** Emits into a fresh builder and returns the completable it collected. */
  public final Completable toCompletable() {
    CompletableBuilder builder = new CompletableBuilder();
    emit(builder);
    return builder.completable;
  }

  public abstract void emit(Subscriber<? super Completable> subscriber);
}
