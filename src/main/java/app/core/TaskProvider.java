package app.core;

import com.google.android.gms.tasks.Task;

/**
 * Provides a Task.
 *
 * @param <TResult> The result type of this provider's Task.
 */
public interface TaskProvider<TResult> {
  /**
   * Gets the Task provided by this provider.
   */
  Task<TResult> getTask();
}
