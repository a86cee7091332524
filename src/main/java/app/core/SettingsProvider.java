/*
 * Supplies Settings by asking a SettingsModule to build them from an Application. get fetches the
 * Application from the injected provider on each call and delegates to the static provideSettings.
 * provideSettings passes the module's result through ServiceCreator.requireNonNull. create only
 * constructs a provider.
 */
package app.core;

import javax.inject.Provider;
import android.app.Application;

public final class SettingsProvider implements Provider2<Settings> {
    private final Provider<Application> applicationProvider;
    private final SettingsModule module;

    public SettingsProvider(SettingsModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static SettingsProvider create(SettingsModule module, Provider<Application> applicationProvider) {
        return new SettingsProvider(module, applicationProvider);
    }

    public static Settings provideSettings(SettingsModule module, Application application) {
        return ServiceCreator.requireNonNull(module.provide(application));
    }

    @Override
    public Settings get() {
        return provideSettings(this.module, this.applicationProvider.get());
    }
}
