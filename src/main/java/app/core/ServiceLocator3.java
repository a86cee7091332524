/*
 * Holds a process-wide provider that defaults to a NullSafeAdapter built with null. Being
 * volatile, every read sees the latest assignment.
 */
package app.core;

/**
 * Хранит текущий провайдер.
 */
public final class ServiceLocator3 {

    private static final ServiceProvider defaultProvider = new NullSafeAdapter(null);
    private static volatile ServiceProvider provider = defaultProvider;

    public static ServiceProvider getProvider() {
        return provider;
    }
}
