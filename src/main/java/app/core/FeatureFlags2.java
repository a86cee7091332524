/*
 * Process-wide Guava Supplier that returns the same FeatureFlagsImpl on each get; isEnabled reads
 * that instance's isAllowed result.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlags2 implements Supplier<FeatureFlags> {

  private static final FeatureFlags2 INSTANCE = new FeatureFlags2();

  private final Supplier<FeatureFlags> supplier = Suppliers.ofInstance(new FeatureFlagsImpl());

  public static boolean isEnabled() {
    return INSTANCE.get().isAllowed();
  }

  @Override public final FeatureFlags get() {
    return supplier.get();
  }
}
