package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends BaseCompletable {
   public static final BaseCompletable INSTANCE;

   private EmptyCompletable() {
   }

   /**
    * Completes each subscriber immediately with no error. One shared INSTANCE serves all.
    */
   @Override
   public void subscribe(CompletionObserver observer) {
      EmptyDisposable.complete(observer);
   }

   static {
      EmptyCompletable instance = new EmptyCompletable();
      INSTANCE = instance;
   }
}
