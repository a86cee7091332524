package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Adapts a kotlinx AbstractCoroutine to Result3, exposing suspension through await and the
 * finished value through getResult; the constructor passes the active flag through.
 */
class DeferredCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements Result3<T> {
  public DeferredCoroutine(CoroutineContext parentContext, boolean active) {
    super(parentContext, true, active);
  }

  @Override
  public Object await(Continuation<? super T> continuation) {
    Object result = this.ar((Continuation) continuation);
    kotlin.coroutines.intrinsics.a.e();
    return result;
  }

  @Override
  public T getResult() {
    return (T) this.be();
  }
}
