/*
 * Function taking any number of arguments as an Object array and returning R, also typed as a
 * Kotlin FunctionBase.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;

public interface VarargFunction<R> extends Function<R>, FunctionBase<R> {
  R invoke(Object... args);
}
