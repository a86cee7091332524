package app.core;

import kotlin.coroutines.Continuation;

public interface ReleasableSource {
  /**
   * The result arrives through the given continuation as a UnitValue.
   */
  Object await(Continuation<? super UnitValue> continuation);
  void release();

}
