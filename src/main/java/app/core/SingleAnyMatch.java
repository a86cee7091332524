package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits TRUE at the first item that passes the predicate, or FALSE if the source completes first.
 * An empty source gives FALSE.
 */
public final class SingleAnyMatch<T> extends Single<Boolean> {
    final ItemSource<T> source;
    final ItemPredicate<? super T> predicate;

    static final class MatchObserver<T> implements Observer2<T>, Disposable {
        Disposable upstream;
        /**
         * Set on the first terminal outcome so that nothing reaches downstream twice.
         */
        boolean done;
        final SingleObserver<? super Boolean> downstream;
        final ItemPredicate<? super T> filter;

        MatchObserver(SingleObserver<? super Boolean> singleObserver, ItemPredicate<? super T> itemPredicate) {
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
            if (this.done) {
                // Downstream has already terminated, so late errors go to the global handler.
                RxPlugins.onError(e);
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
                // Fatal throwables are rethrown. Others cancel upstream and end the Single with
                // that error.
                RxPlugins2.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (matched) {
                this.done = true;
                // Disposing on the first match stops further items from being tested.
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second subscription is rejected, so upstream is assigned only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleAnyMatch(ItemSource<T> itemSource, ItemPredicate<? super T> itemPredicate) {
        this.source = itemSource;
        this.predicate = itemPredicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new MatchObserver<>(observer, this.predicate));
    }
}
