package app.core;

import com.google.common.base.Suppliers;

public final class FlagSupplier implements ObjectSupplier {
   private static final FlagSupplier INSTANCE = new FlagSupplier();
   private final ObjectSupplier supplier = Suppliers.b(new FlagValuesSupplier());

   /**
    * Goes through the single shared INSTANCE and its wrapped supplier on every call.
    */
   public static boolean isEnabled() {
      return INSTANCE.get().isEnabled();
   }

   @Override
   public final FlagValues get() {
      return (FlagValues)this.supplier.get();
   }
}
