/*
 * Kotlin-compatible function type that takes four arguments of independent types and returns R.
 */
package app.core;

import kotlin.Function;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function<R> {
   R invoke(P1 first, P2 second, P3 third, P4 fourth);
}
