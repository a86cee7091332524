/*
 * Turns an observable source into a Single that emits true as soon as one item passes the
 * predicate, and false if the source completes with none. Each subscription builds a fresh
 * MatchObserver between the source and the single observer, and its done flag lets only one
 * terminal signal reach downstream.
 */
package app.core;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleAnyMatch<T> extends Single<Boolean> {
    final ObservableSource<T> source;
    final Predicate<? super T> predicate;

    static final class MatchObserver<T> implements io.reactivex.Observer<T>, Disposable {
        Disposable upstream;
        /**
         * Set once a terminal signal has gone downstream; later items and completion are then
         * ignored.
         */
        boolean done;
        final SingleObserver<? super Boolean> downstream;
        final Predicate<? super T> filter;

        MatchObserver(SingleObserver<? super Boolean> singleObserver, Predicate<? super T> itemPredicate) {
            this.downstream = singleObserver;
            this.filter = itemPredicate;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(Boolean.FALSE);
        }

        @Override
        public void onError(Throwable e) {
            // After a terminal signal, errors cannot reach downstream, so they go to the global
            // RxJavaPlugins error handler.
            if (this.done) {
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.filter.test(value);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other error cancels the source and ends the
                // Single with that error.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // For example, items 1, 3, 4 with an even test: 1 and 3 do nothing, while 4 sets done,
            // cancels the source and emits true; an empty source gives false through onComplete.
            if (matched) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while upstream is already set, so downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleAnyMatch(ObservableSource<T> itemSource, Predicate<? super T> itemPredicate) {
        this.source = itemSource;
        this.predicate = itemPredicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new MatchObserver<>(observer, this.predicate));
    }
}
