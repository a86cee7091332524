/*
 * Adapts a CancellableTask to the Future interface so that a caller holding a Future can stop the
 * task; the cancelled flag records that the task has already been told to stop.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class CancellableFuture implements Future {

  private CancellableTask task;
  private boolean cancelled;

  public CancellableFuture(CancellableTask task) {
    this.task = task;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // The flag means task.cancel() is forwarded only once however often cancel is called; the
    // method returns true either way and never reads mayInterruptIfRunning.
    if (!cancelled) {
      task.cancel();
      cancelled = true;
    }
    return true;
  }

  @Override
  public boolean isCancelled() {
    return this.cancelled;
  }

  @Override
  public boolean isDone() {
    throw new RuntimeException("NOT SUPPORT!");
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return awaitResult();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return awaitResultTimed();
  }

  public TaskResult awaitResult() throws InterruptedException, ExecutionException {
    throw new RuntimeException("NOT SUPPORT!");
  }

  public TaskResult awaitResultTimed()
      throws InterruptedException, ExecutionException, TimeoutException {
    throw new RuntimeException("NOT SUPPORT!");
  }
}
