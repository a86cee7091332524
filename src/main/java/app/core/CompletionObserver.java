/*
 * Declares the callbacks of a completion-only source: receiving its Disposable, an error, or
 * completion.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public abstract interface CompletionObserver
{
    public abstract void onSubscribe(Disposable disposable);

    public abstract void onError(Throwable throwable);

    public abstract void onComplete();
}
