/*
 * Provider that returns the device id after passing it through ScopeFactory.hash. The value is
 * computed afresh on every get call, and one shared instance is created lazily by a holder class.
 */
package app.core;

import javax.inject.Provider;

public final class DeviceIdSupplier implements Provider<String> {

    public static String fetchDeviceId() {
        return ScopeFactory.hash(DeviceIdSource.getDeviceId());
    }

    public static DeviceIdSupplier getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String get() {
        return fetchDeviceId();
    }

    /**
     * The nested holder class is loaded only on the first getInstance call, which makes creation
     * lazy and thread-safe without locks.
     */
    private static final class Holder {
        private static final DeviceIdSupplier INSTANCE = new DeviceIdSupplier();
    }
}
