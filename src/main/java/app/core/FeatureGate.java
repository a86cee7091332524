/*
 * Exposes one FeatureFlags object through static helpers, each of which fetches it from the shared
 * INSTANCE. Guava's memoizing supplier calls FeatureFlagsSupplier only on the first get and
 * returns the cached result afterwards, so every helper sees the same object. init returns true
 * once FeatureFlags.init completes.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureGate implements Supplier {
    private static final FeatureGate INSTANCE = new FeatureGate();
    private final Supplier supplier;

    public FeatureGate() {
        supplier = Suppliers.memoize(new FeatureFlagsSupplier());
    }

    public static boolean init() {
        FeatureFlags k = INSTANCE.get();
        k.init();
        return true;
    }

    public static boolean isEnabled() {
        FeatureFlags k = INSTANCE.get();
        return k.isEnabled();
    }

    public static boolean isReady() {
        FeatureFlags k = INSTANCE.get();
        return k.isReady();
    }

    public static boolean isActive() {
        FeatureFlags k = INSTANCE.get();
        return k.isActive();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) supplier.get();
    }
}
