package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationHelper {

    ComposeFunction3<Object, ContinuationHandler<?>, Object, UnitValue> getInvoker();

    ComposeFunction3<ContinuationHandler<?>, Object, Object, ComposeFunction3<Throwable, Object, CoroutineContext, UnitValue>> getExceptionHandler();

    ComposeFunction3<Object, Object, Object, Object> getResumer();

    Object getResult();
}
