package app.core;

public interface ObservableChain<T> extends ChainSource<T>, Completable {
}
