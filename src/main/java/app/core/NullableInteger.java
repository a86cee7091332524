/*
 * Wraps a possibly null Integer; of() builds the NullableIntegerValue implementation.
 */
package app.core;

import androidx.annotation.Nullable;

public abstract class NullableInteger {
  @Nullable public abstract Integer getValue();

  public static NullableInteger of(@Nullable Integer v) {
    return new NullableIntegerValue(v);
  }
}
