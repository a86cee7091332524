package app.core;

/**
 * Stands for RxJava 2's io.reactivex.Emitter (the library is not a dependency of this build): the
 * receiver a Source pushes its values to. No caller pushes through it yet, so it declares nothing.
 */
public interface Emitter<T> {
}
