/*
 * Runs the given Action once for each subscription and completes, or passes on the Action's error.
 * Fatal errors are rethrown.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

public final class RunnableCompletable extends Completable {
    final Action runnable;

    public RunnableCompletable(Action throwingRunnable) {
        this.runnable = throwingRunnable;
    }

    @Override
    protected void subscribeActual(io.reactivex.CompletableObserver observer) {
        // A fresh disposable for each subscriber lets that subscriber cancel; cancelling only
        // suppresses the result and does not stop the Action.
        Disposable disposable = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(disposable);
        try {
            this.runnable.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // After disposal the observer no longer expects events, so the error goes to the
            // global RxJavaPlugins handler instead.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                observer.onError(th);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
