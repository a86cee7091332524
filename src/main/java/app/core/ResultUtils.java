package app.core;

import kotlin.Result;

public final class ResultUtils {

  /**
   * A CompletedFailure becomes a failed Result carrying its cause; anything else becomes a
   * successful Result.
   */
  public static final <T> Object wrapResumeValue(Object value, Continuation<? super T> continuation) {
    return value instanceof CompletedFailure
        ? Result.constructor_impl(kotlin.ResultKt.createFailure(((CompletedFailure) value).cause))
        : Result.constructor_impl(value);
  }

  /**
   * The reverse mapping: a failed Result becomes a CompletedFailure, and a successful value passes
   * through unchanged.
   */
  public static final <T> Object wrapFailure(Object value) {
      Throwable throwable = Result.exceptionOrNull_impl(value);
      return throwable != null ? new CompletedFailure(throwable, false, 2, null) : value;
  }

  public static final <T> Object wrapFailureIn(Object value, ContinuationHolder<?> holder) {
        Throwable throwable = Result.exceptionOrNull_impl(value);
      return throwable != null ? new CompletedFailure(throwable, false, 2, null) : value;
    }

}
