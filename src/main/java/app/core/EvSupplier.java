/*
 * Supplies one FlagSet for the whole process: the memoized supplier runs FlagSetFactory on the
 * first get and returns that cached result afterwards. isEnabled asks the cached FlagSet for
 * isAvailable.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EvSupplier implements Supplier {
   private static final EvSupplier INSTANCE = new EvSupplier();
   private final Supplier supplier = Suppliers.memoize(new FlagSetFactory());

   public static boolean isEnabled() {
      return INSTANCE.get().isAvailable();
   }

   @Override
   public final FlagSet get() {
      return (FlagSet)this.supplier.get();
   }
}
