/*
 * Interface joining ChainSource<T> with the imported Completable type, with no members of its own.
 */
package app.core;

import io.reactivex.Completable;

public interface ObservableChain<T> extends ChainSource<T>, Completable {
}
