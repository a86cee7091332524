/*
 * Singleton Observable that emits nothing: subscribeActual completes each observer at once. As a
 * ScalarCallable, its call returns null, which RxJava treats as an empty scalar source.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object> {
  public static final EmptyObservable INSTANCE = new EmptyObservable();

  @Override
  public Object call() {
    return null;
  }

  // Completes every subscriber immediately without emitting.
  @Override
  protected void subscribeActual(Observer<? super Object> observer) {
    EmptyDisposable.complete(observer);
  }
}
