package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Shared empty source whose call() returns null, which marks it as an empty scalar.
 */
public final class EmptyObservable extends RxObservable<Object> implements ScalarValueSource<Object> {
  public static final EmptyObservable INSTANCE = new EmptyObservable();

  @Override
  public Object call() {
    return null;
  }

  // Completes every subscriber immediately without emitting.
  @Override
  protected void subscribeActual(RxObserver<? super Object> observer) {
    EmptyDisposable.complete(observer);
  }
}
