/*
 * Supplies one shared Completable that does no work and completes each subscriber at once through
 * EmptyDisposable.complete. The private constructor leaves the static INSTANCE as its only
 * instance.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends io.reactivex.Completable {
   public static final io.reactivex.Completable INSTANCE;

   private EmptyCompletable() {
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      EmptyDisposable.complete(observer);
   }

   static {
      EmptyCompletable instance = new EmptyCompletable();
      INSTANCE = instance;
   }
}
