/*
 * Serves FlagValues from FlagValuesSupplier through Suppliers.memoize. The first get computes
 * them, and later calls, including isEnabled on the shared INSTANCE, reuse that result.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FlagSupplier implements Supplier {
   private static final FlagSupplier INSTANCE = new FlagSupplier();
   private final Supplier supplier = Suppliers.memoize(new FlagValuesSupplier());

   public static boolean isEnabled() {
      return INSTANCE.get().isEnabled();
   }

   @Override
   public final FlagValues get() {
      return (FlagValues)this.supplier.get();
   }
}
