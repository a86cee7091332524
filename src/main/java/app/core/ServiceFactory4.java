/*
 * Builds a new ServiceClient on each get() call from a remote service and a local cache, each
 * obtained from its own provider at that moment. The static create and newInstance methods let
 * callers build the factory, or a client directly, without going through get().
 */
package app.core;

import javax.inject.Provider;

public final class ServiceFactory4 implements Provider2<ServiceClient> {
    private final Provider<LocalCache> cacheProvider;
    private final Provider<RemoteService> serviceProvider;

    public ServiceFactory4(Provider<RemoteService> serviceProvider, Provider<LocalCache> cacheProvider) {
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ServiceClient get() {
        return newInstance(this.serviceProvider.get(), this.cacheProvider.get());
    }

    public static ServiceFactory4 create(Provider<RemoteService> serviceProvider, Provider<LocalCache> cacheProvider) {
        return new ServiceFactory4(serviceProvider, cacheProvider);
    }

    public static ServiceClient newInstance(RemoteService service, LocalCache cache) {
        return new ServiceClient(service, cache);
    }
}
