/*
 * Provider that builds a fresh ModuleService on every get() by passing the dependency's service to
 * ServiceCreator.from; it caches nothing.
 */
package app.core;

public final class ModuleFactory implements Provider2<ModuleService> {
    private final ModuleDeps provider;

    public ModuleFactory(ModuleDeps provider) {
        this.provider = provider;
    }

    @Override
    public ModuleService get() {
        return provideInstance(provider);
    }

    public static ModuleFactory create(ModuleDeps provider) {
        return new ModuleFactory(provider);
    }

    public static ModuleService provideInstance(ModuleDeps provider) {
        // Static path, usable without creating a factory.
        return ServiceCreator.from(provider.getService());
    }
}
