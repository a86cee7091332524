/*
 * Counts the outcomes of a fixed number of tasks and settles one shared TaskCompletion when the
 * count of successes, failures and cancellations reaches taskCount. Every callback updates its
 * counter under one lock and then checks for completion. Any failure outranks cancellation, and
 * cancellation outranks success.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 *
 * Specific callback to know that all tasks with identical result type have been completed.
 *
 */
final class AllTasksCompletionListener<T> implements CompletionListener<T> {
  private final int taskCount;
  private final TaskCompletion completionSource;
  private int successCount;
  private int failureCount;
  private int cancelCount;
  /**
   * Each failure overwrites this field, so only the most recently reported exception becomes the
   * cause.
   */
  private Exception failure;
  private boolean cancelled;
  private final Object lock = new Object();

  public AllTasksCompletionListener(int taskCount, TaskCompletion completionSource) {
    this.taskCount = taskCount;
    this.completionSource = completionSource;
  }

  @Override
  public final void onSuccess(T ignored) {
    synchronized (lock) {
      successCount++;
      checkCompletion();
    }
  }

  @Override
  public final void onFailure(@NonNull Exception e) {
    synchronized (lock) {
      failureCount++;
      failure = e;
      checkCompletion();
    }
  }

  @Override
  public final void onCanceled() {
    synchronized (lock) {
      cancelCount++;
      cancelled = true;
      checkCompletion();
    }
  }

  private final void checkCompletion() {
    // The sum must equal taskCount exactly. With taskCount 3, results success, cancel and failure
    // settle the source with an exception whose message reads "1 out of 3 underlying tasks
    // failed", even though one task was cancelled.
    if (successCount + failureCount + cancelCount == taskCount) {
      if (failure != null) {
        completionSource.setException(new ExecutionException(
            failureCount + " out of " + taskCount + " underlying tasks failed", failure));
      } else if (cancelled) {
        completionSource.cancel();
      } else {
        completionSource.setResult(null);
      }
    }
  }
}
