/*
 * Returns the LookupValue stored for a key, or null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ValueLookup {
  @Nullable
  LookupValue get(String key);
}
