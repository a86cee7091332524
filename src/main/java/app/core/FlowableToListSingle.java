/*
 * Collects every item of a Flowable into one collection and delivers it as a Single's success
 * value. Each subscription asks the supplier for a fresh collection and subscribes a
 * ToListSubscriber to the source. That subscriber requests all items and adds each one. On
 * completion it hands the filled collection to the SingleObserver; on error it drops the
 * collection and forwards the error. fuseToFlowable offers the same work as a Flowable that emits
 * the collection.
 */
package app.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableToList;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.ArrayListSupplier;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableToListSingle<T, U extends Collection<? super T>> extends Single<U> implements FuseToFlowable<U> {
    final Callable<U> collectionSupplier;
    final Flowable<T> source;

    /**
     * Acts as both the upstream subscriber and the Disposable handed downstream, so disposing
     * cancels the upstream subscription.
     */
    static final class ToListSubscriber<T, U extends Collection<? super T>> implements FlowableSubscriber<T>, Disposable {
        U collection;
        final SingleObserver<? super U> downstream;
        Subscription upstream;

        ToListSubscriber(SingleObserver<? super U> singleObserver, U u) {
            this.downstream = singleObserver;
            this.collection = u;
        }

        @Override
        public void dispose() {
            // Cancel runs before the marker is stored so the real subscription is reached; after a
            // terminal event upstream already holds CANCELLED, whose cancel does nothing.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            // Marking CANCELLED first makes isDisposed report true while and after the collection
            // is delivered.
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(this.collection);
        }

        @Override
        public void onError(Throwable th) {
            // Dropping the reference releases the partly filled collection; only the error reaches
            // downstream.
            this.collection = null;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            // No locking is used because Reactive Streams requires onNext calls to be serial, so
            // add calls never overlap.
            this.collection.add(t);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate cancels and reports a second subscription when upstream is already set, so
            // downstream gets onSubscribe at most once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Downstream gets the disposable before any request, so it can dispose before
                // items flow; Long.MAX_VALUE asks for an unbounded count, since every item is
                // buffered anyway.
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    public FlowableToListSingle(Flowable<T> source) {
        // Defaults to a new ArrayList per subscription via ArrayListSupplier; the cast is
        // unchecked.
        this(source, (Callable<U>) ArrayListSupplier.asCallable());
    }

    @Override
    protected void subscribeActual(SingleObserver<? super U> singleObserver) {
        U collection;
        try {
            // A fresh collection per subscription keeps subscribers from sharing one. A null
            // result or a non-fatal throw ends in onError without subscribing the source, while
            // throwIfFatal rethrows fatal errors.
            collection = ObjectHelper.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, singleObserver);
            return;
        }
        this.source.subscribe(new ToListSubscriber<>(singleObserver, collection));
    }

    @Override
    public Flowable<U> fuseToFlowable() {
        // Lets fusion-aware operators use the Flowable form, which emits the filled collection as
        // its single item.
        return RxJavaPlugins.onAssembly(new FlowableToList<>(this.source, this.collectionSupplier));
    }

    public FlowableToListSingle(Flowable<T> source, Callable<U> callable) {
        this.source = source;
        this.collectionSupplier = callable;
    }
}
