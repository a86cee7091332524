/*
 * Declares a single method that pushes values of type T into an RxJava Emitter.
 */
package app.core;

import io.reactivex.Emitter;

public interface Source<T> {
    void subscribe(Emitter<T> emitter);
}
