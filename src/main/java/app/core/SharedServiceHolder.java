/*
 * Process-wide holder whose ServiceState is built once by ServiceStateFactory through Guava's
 * memoize and then reused.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SharedServiceHolder implements Supplier {
    private static final SharedServiceHolder instance = new SharedServiceHolder();
    private final Supplier supplier = Suppliers.memoize(new ServiceStateFactory());

    public static boolean isReady() {
        // The first call builds the state, and later calls read the cached one.
        return instance.get().isEnabled();
    }

    @Override
    public final ServiceState get() {
        return (ServiceState) this.supplier.get();
    }
}
