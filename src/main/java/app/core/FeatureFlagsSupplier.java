/*
 * Singleton supplier that always hands out the same FeatureFlagsImpl, wrapped with
 * Suppliers.ofInstance. Its static helpers read the compiled and enabled states of that one
 * object.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlagsSupplier implements Supplier<FeatureFlags>  {

    /**
     * The isCompiled result is discarded, and the method returns true whatever it was.
     */
    public static boolean initialize() {
        INSTANCE.get().isCompiled();
        return true;
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isEnabled();
    }

    private final Supplier<FeatureFlags> supplier;

    private FeatureFlagsSupplier() {
        this.supplier = Suppliers.ofInstance(new FeatureFlagsImpl());
    }

    private static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags)this.supplier.get();
    }
}
