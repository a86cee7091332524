/*
 * Lazily creates FeatureFlags once through a memoized supplier and exposes, through a static
 * singleton, whether they are enabled.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceHolder implements Supplier {

    private static final ServiceHolder INSTANCE = new ServiceHolder();
    private final Supplier delegate;

    public ServiceHolder() {
        // Suppliers.memoize calls FeatureFlagsSupplier on the first get only and returns that same
        // value afterwards.
        this.delegate = Suppliers.memoize(new FeatureFlagsSupplier());
    }

    public static boolean isAvailable() {
        ServiceHolder holder = INSTANCE;
        return holder.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        Object value = this.delegate.get();
        return (FeatureFlags) value;
    }
}
