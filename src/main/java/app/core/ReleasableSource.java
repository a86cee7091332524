package app.core;

public interface ReleasableSource {
  /**
   * The result arrives through the given continuation as a UnitValue.
   */
  Object await(Continuation<? super UnitValue> continuation);
  void release();

}
