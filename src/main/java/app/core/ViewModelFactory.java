/*
 * Builds AppViewModel instances from eight injected providers. The constructor or the static
 * create method stores the providers. Each get call reads one value from every provider and passes
 * them to newInstance, which constructs a new AppViewModel. The arguments keep one fixed order
 * throughout, from the API service to the dispatcher provider, matching AppViewModel's
 * constructor.
 */
package app.core;

public final class ViewModelFactory implements InstanceFactory<AppViewModel> {
    /**
     * The providers are only stored at construction; their get is called only when this factory's
     * get runs.
     */
    private final InstanceProvider<ApiService> apiServiceProvider;
    private final InstanceProvider<UserRepository> userRepositoryProvider;
    private final InstanceProvider<Endpoints> endpointsProvider;
    private final InstanceProvider<SessionStore> sessionStoreProvider;
    private final InstanceProvider<ConfigRepository> configRepositoryProvider;
    private final InstanceProvider<LocationSource> locationProvider;
    private final InstanceProvider<EventLogger> eventLoggerProvider;
    private final InstanceProvider<DispatcherProvider> dispatcherProvider;

    /**
     * Null providers are not checked here, so a null one fails only when get calls it.
     */
    public ViewModelFactory(
            InstanceProvider<ApiService> apiServiceProvider,
            InstanceProvider<UserRepository> userRepositoryProvider,
            InstanceProvider<Endpoints> endpointsProvider,
            InstanceProvider<SessionStore> sessionStoreProvider,
            InstanceProvider<ConfigRepository> configRepositoryProvider,
            InstanceProvider<LocationSource> locationProvider,
            InstanceProvider<EventLogger> eventLoggerProvider,
            InstanceProvider<DispatcherProvider> dispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.endpointsProvider = endpointsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.locationProvider = locationProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * A static path equivalent to the constructor, taking the providers in the same order.
     */
    public static ViewModelFactory create(
            InstanceProvider<ApiService> apiServiceProvider,
            InstanceProvider<UserRepository> userRepositoryProvider,
            InstanceProvider<Endpoints> endpointsProvider,
            InstanceProvider<SessionStore> sessionStoreProvider,
            InstanceProvider<ConfigRepository> configRepositoryProvider,
            InstanceProvider<LocationSource> locationProvider,
            InstanceProvider<EventLogger> eventLoggerProvider,
            InstanceProvider<DispatcherProvider> dispatcherProvider
    ) {
        return new ViewModelFactory(apiServiceProvider, userRepositoryProvider, endpointsProvider, sessionStoreProvider, configRepositoryProvider, locationProvider, eventLoggerProvider, dispatcherProvider);
    }

    /**
     * Builds a view model directly from ready instances, without providers; each call returns a
     * new AppViewModel.
     */
    public static AppViewModel newInstance(
            ApiService apiService,
            UserRepository userRepository,
            Endpoints endpoints,
            SessionStore sessionStore,
            ConfigRepository configRepository,
            LocationSource location,
            EventLogger eventLogger,
            DispatcherProvider dispatchers
    ) {
        return new AppViewModel(apiService, userRepository, endpoints, sessionStore, configRepository, location, eventLogger, dispatchers);
    }

    @Override
    public AppViewModel get() {
        // Every call asks each provider anew, so whether dependencies are shared between view
        // models depends on the providers. The view model itself is new each time.
        return newInstance(
                apiServiceProvider.get(), userRepositoryProvider.get(), endpointsProvider.get(), sessionStoreProvider.get(), configRepositoryProvider.get(), locationProvider.get(), eventLoggerProvider.get(), dispatcherProvider.get()
        );
    }
}
