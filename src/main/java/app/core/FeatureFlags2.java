package app.core;

import com.google.common.base.Suppliers;

public final class FeatureFlags2 implements ValueSupplier<FeatureFlags> {

  private static final FeatureFlags2 INSTANCE = new FeatureFlags2();

  private final ValueSupplier<FeatureFlags> supplier = Suppliers.b(new FeatureFlagsImpl());

  /**
   * Reads through the single shared instance, so every caller sees the same flags.
   */
  public static boolean isEnabled() {
    return INSTANCE.get().isAllowed();
  }

  @Override public final FeatureFlags get() {
    return supplier.get();
  }
}
