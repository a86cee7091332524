/*
 * Kotlin Function type for lambdas that take seven arguments and return R.
 */
package app.core;

import kotlin.Function;

public interface SevenArgFunction<T1 , T2 , T3 , T4 , T5 , T6 , T7 , R> extends Function<R> {
    R invoke(T1 pP1, T2 pP2, T3 pP3, T4 pP4, T5 pP5, T6 pP6, T7 pP7);
}
