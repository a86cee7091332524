package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Result;

public final class ResultUtils {

  /**
   * A CompletedExceptionally becomes a failed Result carrying its cause; anything else becomes a
   * successful Result.
   */
  public static final <T> Object wrapResumeValue(Object value, Continuation<? super T> continuation) {
    return value instanceof CompletedExceptionally
        ? Result.constructor_impl(kotlin.ResultKt.createFailure(((CompletedExceptionally) value).cause))
        : Result.constructor_impl(value);
  }

  /**
   * The reverse mapping: a failed Result becomes a CompletedExceptionally, and a successful value passes
   * through unchanged.
   */
  public static final <T> Object wrapFailure(Object value) {
      Throwable throwable = Result.exceptionOrNull_impl(value);
      return throwable != null ? new CompletedExceptionally(throwable, false, 2, null) : value;
  }

  public static final <T> Object wrapFailureIn(Object value, ContinuationHolder<?> holder) {
        Throwable throwable = Result.exceptionOrNull_impl(value);
      return throwable != null ? new CompletedExceptionally(throwable, false, 2, null) : value;
    }

}
