package app.core;

import androidx.annotation.Nullable;

/**
 * Called when an operation fails.
 */
public interface ErrorCallback {

  /**
   * The callback to be called when an exception occurs.
   * @param e the exception
   */
  void onError(@Nullable Exception e);

}
