/*
 * Contract for supplying three loosely typed Kotlin three-argument functions and a result object;
 * implementations provide them and no logic lives here.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public interface ContinuationHelper {

    Function3<Object, ContinuationHandler<?>, Object, Unit> getInvoker();

    Function3<ContinuationHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getExceptionHandler();

    Function3<Object, Object, Object, Object> getResumer();

    Object getResult();
}
