/*
 * Callback interface that receives a non-null RefreshLayout when a result is delivered.
 */
package app.core;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface ResultListener2 {
  void onResult(@NonNull RefreshLayout handle);
}
