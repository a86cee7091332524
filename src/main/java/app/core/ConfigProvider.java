/*
 * A Provider whose get() delegates to provideConfig, which builds a ConfigScope from the device id
 * source. The shared instance is created lazily, through a holder class, on the first getInstance
 * call.
 */
package app.core;

import javax.inject.Provider;

public final class ConfigProvider implements Provider<ConfigScope> {
    public static ConfigProvider getInstance() {
        return ConfigProvider.Holder.INSTANCE;
    }

    public static ConfigScope provideConfig() {
        return ScopeFactory.createScope(DeviceIdSource.provide());
    }

    @Override
    public ConfigScope get() {
        return provideConfig();
    }

    private static final class Holder {
        private static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
