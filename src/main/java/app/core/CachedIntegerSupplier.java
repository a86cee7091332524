/*
 * Provides the integer from DeviceIdSource.intValue() as an injectable Provider. Only one instance
 * exists, and each get or getValue call reads the source again.
 */
package app.core;

import javax.inject.Provider;

public final class CachedIntegerSupplier implements Provider<Integer> {


    /**
     * The JVM initializes this holder, and so creates INSTANCE, on the first getInstance call, and
     * class-init locking makes that thread-safe.
     */
    private static final class Holder {
        private static final CachedIntegerSupplier INSTANCE = new CachedIntegerSupplier();

        private Holder() {
        }
    }

    public static CachedIntegerSupplier getInstance() {
        return Holder.INSTANCE;
    }

    public static int getValue() {
        return DeviceIdSource.intValue();
    }

    @Override
    public Integer get() {
        return Integer.valueOf(getValue());
    }
}
