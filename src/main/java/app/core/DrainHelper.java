/*
 * Serializes onNext with the terminal onError and onComplete calls for an Observer or Subscriber.
 * The caller owns a wip counter and an AtomicThrowable and passes both to every call. An emission
 * claims wip by moving it from 0 to 1. A terminal call increments wip and delivers only when it
 * finds 0; otherwise the emitting thread sees the leftover count after its decrement and delivers
 * the terminal event itself. Once a terminal event is claimed, wip never returns to 0, so later
 * emissions are dropped.
 */
package app.core;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

/** Drain helpers. */
public final class DrainHelper {
    public static void drainCompleteObserver(Observer<?> observer, AtomicInteger wip, AtomicThrowable error) {
        // Example: an emitter holds wip at 1, so this call bumps it to 2 and returns. The
        // emitter's decrement then leaves 1, so the emitter calls terminate and completes.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Same protocol as drainCompleteObserver, for a Subscriber.
     */
    public static void drainCompleteSingle(Subscriber<?> observer, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    public static void errorObserver(Observer<?> observer, Throwable ex, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the holder has been terminated; such late errors go to the
        // global RxJavaPlugins handler.
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static void errorSingle(Subscriber<?> observer, Throwable ex, AtomicInteger wip, AtomicThrowable error) {
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static <T> void emitObserver(Observer<? super T> observer, T item, AtomicInteger wip, AtomicThrowable error) {
        // The plain get before compareAndSet skips the atomic attempt when wip is busy. In either
        // failing case the item is not delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(item);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Same protocol as emitObserver, for a Subscriber.
     */
    public static <T> void emitSingle(Subscriber<? super T> observer, T item, AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(item);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }
}
