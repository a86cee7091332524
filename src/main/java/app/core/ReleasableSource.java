package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReleasableSource {
  /**
   * The result arrives through the given continuation as a Unit.
   */
  Object await(Continuation<? super Unit> continuation);
  void release();

}
