package app.core;

import androidx.annotation.NonNull;

/**
 * Callback that receives the refresh layout handle.
 */
public interface ResultListener2 {
  void onResult(@NonNull RefreshLayoutHandle handle);
}
