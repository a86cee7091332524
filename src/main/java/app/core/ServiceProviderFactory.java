/*
 * Provider that builds an InAppMessagingPrefs on each get through
 * ServiceCreator.create(module.provide()); this class keeps no cached instance.
 */
package app.core;

public final class ServiceProviderFactory implements Provider2<InAppMessagingPrefs> {
    private final ServiceModule module;

    public ServiceProviderFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceProviderFactory create(ServiceModule module) {
        return new ServiceProviderFactory(module);
    }

    public static InAppMessagingPrefs provideService(ServiceModule module) {
        return ServiceCreator.create(module.provide());
    }

    @Override
    public InAppMessagingPrefs get() {
        return provideService(this.module);
    }
}
