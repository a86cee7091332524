/*
 * Hands out one shared FeatureFlags object, a SessionStitchingSettings fixed when the single
 * instance is built, through a Guava supplier. The static methods read it through that instance.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * @ClassName FeatureFlagsProvider
 * @Description 提供 FeatureFlags 单例的 Supplier
 */

public final class FeatureFlagsProvider implements Supplier {

    private static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

    private final Supplier supplier = Suppliers.ofInstance(new SessionStitchingSettings());

    /**
     * 初始化
     */
    public static boolean initialize() {
        FeatureFlags flags = INSTANCE.get();
        // The result is discarded, so initialize returns true whenever this call completes.
        flags.isAvailable();

        return true;
    }


    /**
     * 是否行为传播清除
     */
    public static boolean isPropagateClear() {
        FeatureFlags flags = INSTANCE.get();

        return flags.isActive();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) supplier.get();
    }


}
