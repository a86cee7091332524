/*
 * Runs one continuation step against a finished task and chains its result. The task that the step
 * returns is watched on the main executor by the same TaskContinuation, which acts as its success,
 * failure and completion listener. Errors thrown by the step go to the continuation's completion
 * source instead.
 */
package app.core;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.Objects;
import java.util.concurrent.Executor;

final class ContinuationTask implements Runnable {
  final PendingResult2 task;

  final TaskContinuation continuation;

  ContinuationTask(TaskContinuation continuation, PendingResult2 task) {
    this.task = task;
    this.continuation = Objects.requireNonNull(continuation);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    PendingResult2 then;
    try {
      then = (PendingResult2) continuation.getContinuation().then(task);
    } catch (RuntimeExecutionException e) {
      // A RuntimeExecutionException is unwrapped so the completion source gets the real cause when
      // that cause is an Exception; a cause that is not an Exception keeps the wrapper.
      if (e.getCause() instanceof Exception) {
        continuation.getTaskCompletionSource().setException((Exception) e.getCause());
      } else {
        continuation.getTaskCompletionSource().setException(e);
      }
      return;
    } catch (Exception e) {
      continuation.getTaskCompletionSource().setException(e);
      return;
    }
    if (null == then) {
      this.continuation.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    TaskContinuation continuation = this.continuation;
    Executor executor = TaskExecutors.MAIN;
    then.addOnSuccessListener(executor, continuation);
    then.addOnFailureListener(executor, continuation);
    then.addOnCompleteListener(executor, continuation);
  }
}
