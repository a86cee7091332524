/*
 * Creates one FlagProvider through FlagProviderFactory on first request, lets Guava memoize it,
 * and shares it process-wide; isReady asks that provider.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CachedSupplier implements Supplier {

  private static final CachedSupplier INSTANCE =
      new CachedSupplier();

  public static boolean isReady() {
    return INSTANCE.get().isReady();
  }

  private final Supplier delegate = Suppliers.memoize(new FlagProviderFactory());

  @Override
  public final FlagProvider get() {
    return (FlagProvider) this.delegate.get();
  }
}
