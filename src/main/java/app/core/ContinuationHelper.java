package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public interface ContinuationHelper {

    Function3<Object, ContinuationHandler<?>, Object, UnitValue> getInvoker();

    Function3<ContinuationHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, UnitValue>> getExceptionHandler();

    Function3<Object, Object, Object, Object> getResumer();

    Object getResult();
}
