package app.core;

import androidx.annotation.NonNull;

/**
 * Builds an xf4 from a RegistryContext; both are non-null.
 */
public interface zf4<T, Y> {

  @NonNull
  xf4<T, Y> c(@NonNull RegistryContext registry);
}
