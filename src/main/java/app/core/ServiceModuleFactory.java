/*
 * Provider that calls module.provideService through ProvidesChecks.requireProvided on every get.
 * It keeps no instance, so each get asks the module again.
 */
package app.core;

/**
 * Factory that hands out the service supplied by {@link ServiceModule}.
 */
public final class ServiceModuleFactory implements InstanceProvider {
    private final ServiceModule module;

    public ServiceModuleFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceModuleFactory create(ServiceModule module) {
        return new ServiceModuleFactory(module);
    }

    /**
     * Static, so the same call can be made without a factory instance.
     */
    public static ModuleService provideService(ServiceModule module) {
        return ProvidesChecks.requireProvided(module.provideService());
    }

    @Override
    public ModuleService get() {
        return provideService(module);
    }
}
