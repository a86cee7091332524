/*
 * Assembles the app's object graph: ComponentBuilder gathers module objects, creating defaults for
 * the optional ones, and build hands all eleven to ComponentImpl. ComponentImpl wires a
 * TypedHolder for each provided type in initialize, passing holders built earlier into the
 * factories of later ones. Each provide method then reads one holder, except provideLocationResult
 * and provideCacheStore, which call their factories directly with a module kept in a field.
 */
package app.core;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ComponentFactory2 {

    /**
     * Collects modules before build. Six of its fields have no setter, so build creates defaults
     * for them. settingsModule may be supplied or defaulted, and the other four get no default and
     * are passed to checkBound instead.
     */
    public static final class ComponentBuilder {
        private ApiModule apiModule;
        private ProviderFactory providerFactory;
        private ApplicationModule applicationModule;
        private StringModule stringModule;
        private DataStreamProvider dataStreamProvider;
        private SettingsModule settingsModule;
        private LoggerModule loggerModule;
        private CacheModule cacheModule;
        private ForegroundLimiter foregroundLimiter;
        private StoreModule storeModule;
        private ExecutorModule executorModule;

        /**
         * Private, so builders come only from ComponentFactory2.builder().
         */
        private ComponentBuilder() {
        }

        /**
         * Overrides the SettingsModule that build would otherwise create; the argument goes
         * through ServiceCreator.requireNonNull before it is stored.
         */
        public ComponentBuilder setSettingsModule(SettingsModule settingsModule) {
            this.settingsModule = ServiceCreator.requireNonNull(settingsModule);
            return this;
        }

        /**
         * storeModule has no default in build; it feeds the store provider, settings and string
         * repo holders.
         */
        public ComponentBuilder setStoreModule(StoreModule storeModule) {
            this.storeModule = ServiceCreator.requireNonNull(storeModule);
            return this;
        }

        /**
         * applicationModule has no default in build and backs the Application holder that many
         * other holders take, plus the job scheduler factory.
         */
        public ComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
            this.applicationModule = ServiceCreator.requireNonNull(applicationModule);
            return this;
        }

        /**
         * Fills each still-null optional module with a new instance and passes each module without
         * a default to ServiceCreator.checkBound with its class, then creates the component. A
         * builder can be reused, but a second build shares the default modules created by the
         * first, since those fields stay set.
         */
        public AppComponent build() {
            // apiModule, providerFactory, stringModule, loggerModule, cacheModule and
            // foregroundLimiter have no setters, so on a first build each of these checks creates
            // a new module.
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (this.providerFactory == null) {
                this.providerFactory = new ProviderFactory();
            }
            // Checked rather than defaulted, like dataStreamProvider, storeModule and
            // executorModule below.
            ServiceCreator.checkBound(this.applicationModule, ApplicationModule.class);
            if (this.stringModule == null) {
                this.stringModule = new StringModule();
            }
            ServiceCreator.checkBound(this.dataStreamProvider, DataStreamProvider.class);
            if (this.settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            if (this.loggerModule == null) {
                this.loggerModule = new LoggerModule();
            }
            if (this.cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            if (this.foregroundLimiter == null) {
                this.foregroundLimiter = new ForegroundLimiter();
            }
            ServiceCreator.checkBound(this.storeModule, StoreModule.class);
            ServiceCreator.checkBound(this.executorModule, ExecutorModule.class);
            // Arguments are positional and must follow ComponentImpl's parameter order.
            return new ComponentImpl(
                    this.apiModule,
                    this.providerFactory,
                    this.applicationModule,
                    this.stringModule,
                    this.dataStreamProvider,
                    this.settingsModule,
                    this.loggerModule,
                    this.cacheModule,
                    this.foregroundLimiter,
                    this.storeModule,
                    this.executorModule);
        }

        /**
         * executorModule is checked, not defaulted, in build; it supplies all three Executor
         * holders.
         */
        public ComponentBuilder setExecutorModule(ExecutorModule executorModule) {
            this.executorModule = ServiceCreator.requireNonNull(executorModule);
            return this;
        }

        /**
         * dataStreamProvider is checked, not defaulted; it backs both the second string producer
         * and the DataSource holder.
         */
        public ComponentBuilder setDataStreamProvider(DataStreamProvider dataStreamProvider) {
            this.dataStreamProvider = ServiceCreator.requireNonNull(dataStreamProvider);
            return this;
        }
    }

    /**
     * Holds one TypedHolder per type, all assigned during construction, so every provide method
     * can be called as soon as build returns.
     */
    private static final class ComponentImpl implements AppComponent {
        /**
         * Some holders are only inputs to others: stringProvider feeds apiServiceProvider,
         * ioExecutorProvider feeds jobSchedulerProvider, and each of the three logger holders
         * feeds exactly one of storageServiceProvider, timeProvider and monitorProvider.
         */
        private TypedHolder<AppInfo> appInfoProvider;
        private TypedHolder<ApiService> apiServiceProvider;
        private TypedHolder<Application> applicationProvider;
        private TypedHolder<String> stringProvider;
        private TypedHolder<Endpoint> primaryEndpointProvider;
        private TypedHolder<TripleEndpoints> tripleEndpointsProvider;
        private TypedHolder<Endpoint> secondaryEndpointProvider;
        private TypedHolder<Endpoint> fallbackEndpointProvider;
        private TypedHolder<Producer<String>> stringListProvider;
        private TypedHolder<Producer<String>> stringListSecondProvider;
        private TypedHolder<DataSource> dataSourceProvider;
        private TypedHolder<Settings> settingsProvider;
        private TypedHolder<StoreProvider> storeProvider;
        private TypedHolder<Producer<String>> stringListThirdProvider;
        private TypedHolder<Logger> secondLoggerProvider;
        private TypedHolder<TimeProvider> timeProvider;
        private TypedHolder<EventBus> eventBusProvider;
        private TypedHolder<StorageService> storageServiceProvider;
        private TypedHolder<CacheStore> cacheStoreProvider;
        private TypedHolder<Logger> loggerProvider;
        private TypedHolder<Logger> thirdLoggerProvider;
        private TypedHolder<Monitor> monitorProvider;
        private TypedHolder<StringRepo> stringRepoProvider;
        private TypedHolder<JobScheduler> jobSchedulerProvider;
        private TypedHolder<Executor> ioExecutorProvider;
        private TypedHolder<Executor> backgroundExecutorProvider;
        private TypedHolder<Executor> uiExecutorProvider;

        private final ComponentImpl componentSelf = this;
        /**
         * Kept because provideCacheStore calls its factory with this module directly instead of
         * reading cacheStoreProvider.
         */
        private final CacheModule cacheModule;
        /**
         * Read only by provideLocationResult.
         */
        private final ForegroundLimiter foregroundLimiter;

        /**
         * Assigns the holders in dependency order: each factory receives holders assigned on
         * earlier lines, so moving a line above the holders it takes would pass a null field into
         * that factory.
         */
        private void initialize(
                ApiModule apiModule,
                ProviderFactory providerFactory,
                ApplicationModule applicationModule,
                StringModule stringModule,
                DataStreamProvider dataStreamProvider,
                SettingsModule settingsModule,
                LoggerModule loggerModule,
                CacheModule cacheModule,
                ForegroundLimiter foregroundLimiter,
                StoreModule storeModule,
                ExecutorModule executorModule) {
            // Assigned first because appInfo, the first string producer and all three logger
            // holders take this holder.
            this.applicationProvider = Providers.wrap(ApplicationFactory.create(applicationModule));
            this.appInfoProvider = Providers.wrap(AppInfoFactory.create(this.applicationProvider));
            this.stringProvider = Providers.wrap(ApiModuleFactory.create(apiModule));
            this.apiServiceProvider = Providers.wrap(ServiceFactory.create(apiModule, this.stringProvider));
            // The three endpoint holders each come from providerFactory and must exist before they
            // are combined into tripleEndpointsProvider.
            this.primaryEndpointProvider = Providers.wrap(PrimaryEndpointFactory.create(providerFactory));
            this.secondaryEndpointProvider = Providers.wrap(SecondaryEndpointFactory.create(providerFactory));
            this.fallbackEndpointProvider = Providers.wrap(FallbackEndpointFactory.create(providerFactory));
            this.tripleEndpointsProvider = Providers.wrap(CompositeProvider.create(this.primaryEndpointProvider, this.secondaryEndpointProvider, this.fallbackEndpointProvider));
            this.stringListProvider = Providers.wrap(StringProviderFactory.create(stringModule, this.applicationProvider));
            // One dataStreamProvider backs two holders, a string producer here and the DataSource
            // on the next line.
            this.stringListSecondProvider = Providers.wrap(DataStreamFactory.create(dataStreamProvider));
            this.dataSourceProvider = Providers.wrap(DataStreamAltFactory.create(dataStreamProvider));
            // storeProvider must come before settingsProvider, and settingsProvider before the
            // third string producer, which takes both settingsModule and it.
            this.storeProvider = Providers.wrap(StoreProviderFactory.create(storeModule));
            this.settingsProvider = Providers.wrap(SettingsFactory.create(settingsModule, this.storeProvider));
            this.stringListThirdProvider = Providers.wrap(SettingsProducerFactory.create(settingsModule, this.settingsProvider));
            this.stringRepoProvider = Providers.wrap(StringRepoFactory.create(storeModule));
            this.loggerProvider = Providers.wrap(LoggerFactory.create(loggerModule, this.applicationProvider));
            // Unlike the others this factory result is stored without Providers.wrap; it is shared
            // by the storage service and monitor holders.
            this.cacheStoreProvider = CacheStoreFactory.create(cacheModule);
            this.storageServiceProvider = Providers.wrap(StorageServiceFactory.create(this.loggerProvider, this.applicationProvider, this.cacheStoreProvider));
            this.secondLoggerProvider = Providers.wrap(SecondLoggerFactory.create(loggerModule, this.applicationProvider));
            this.timeProvider = Providers.wrap(TimeProviderFactory.create(this.secondLoggerProvider));
            this.eventBusProvider = Providers.wrap(EventBusFactory.create());
            this.thirdLoggerProvider = Providers.wrap(ThirdLoggerFactory.create(loggerModule, this.applicationProvider));
            this.monitorProvider = Providers.wrap(ServiceFactory4.create(this.thirdLoggerProvider, this.cacheStoreProvider));
            // ioExecutorProvider must precede jobSchedulerProvider, which takes it along with
            // applicationModule.
            this.ioExecutorProvider = Providers.wrap(ExecutorFactory.create(executorModule));
            this.jobSchedulerProvider = Providers.wrap(JobSchedulerFactory.create(applicationModule, this.ioExecutorProvider));
            this.backgroundExecutorProvider = Providers.wrap(SecondExecutorFactory.create(executorModule));
            this.uiExecutorProvider = Providers.wrap(ThirdExecutorFactory.create(executorModule));
        }

        /**
         * Calls LocationProvider with the stored foregroundLimiter on every call instead of
         * reading a holder.
         */
        @Override
        public LocationResult provideLocationResult() {
            return LocationProvider.provideLocation(this.foregroundLimiter);
        }

        @Override
        public Settings provideSettings() {
            return this.settingsProvider.get();
        }

        @Override
        public TimeProvider provideTimeProvider() {
            return this.timeProvider.get();
        }

        @Override
        public AppInfo provideAppInfo() {
            return this.appInfoProvider.get();
        }

        @Override
        public Monitor provideMonitor() {
            return this.monitorProvider.get();
        }

        @Override
        public Producer<String> provideStringProducer() {
            return this.stringListProvider.get();
        }

        /**
         * Asks CacheStoreFactory for a store from cacheModule on each call rather than returning
         * cacheStoreProvider's value.
         */
        @Override
        public CacheStore provideCacheStore() {
            return CacheStoreFactory.provideCacheStore(this.cacheModule);
        }

        @Override
        public ApiService provideApiService() {
            return this.apiServiceProvider.get();
        }

        @Override
        public Application provideApplication() {
            return this.applicationProvider.get();
        }

        @Override
        public DataSource provideDataSource() {
            return this.dataSourceProvider.get();
        }

        /**
         * Returns the executor built by ThirdExecutorFactory; provideExecutorSecond returns
         * SecondExecutorFactory's, and ExecutorFactory's is reachable only through the job
         * scheduler.
         */
        @Override
        public Executor provideExecutor() {
            return this.uiExecutorProvider.get();
        }

        @Override
        public StringRepo provideStringRepo() {
            return this.stringRepoProvider.get();
        }

        @Override
        public JobScheduler provideJobScheduler() {
            return this.jobSchedulerProvider.get();
        }

        @Override
        public TripleEndpoints provideTripleEndpoints() {
            return this.tripleEndpointsProvider.get();
        }

        @Override
        public StorageService provideStorageService() {
            return this.storageServiceProvider.get();
        }

        @Override
        public Executor provideExecutorSecond() {
            return this.backgroundExecutorProvider.get();
        }

        @Override
        public Producer<String> provideStringSecond() {
            return this.stringListSecondProvider.get();
        }

        @Override
        public StoreProvider provideStoreProvider() {
            return this.storeProvider.get();
        }

        /**
         * Stores the two modules later read by provide methods, then builds every holder;
         * initialize works only from its parameters, so it does not depend on these two
         * assignments.
         */
        private ComponentImpl(
                ApiModule apiModule,
                ProviderFactory providerFactory,
                ApplicationModule applicationModule,
                StringModule stringModule,
                DataStreamProvider dataStreamProvider,
                SettingsModule settingsModule,
                LoggerModule loggerModule,
                CacheModule cacheModule,
                ForegroundLimiter foregroundLimiter,
                StoreModule storeModule,
                ExecutorModule executorModule) {
            this.cacheModule = cacheModule;
            this.foregroundLimiter = foregroundLimiter;
            initialize(apiModule, providerFactory, applicationModule, stringModule, dataStreamProvider, settingsModule, loggerModule, cacheModule, foregroundLimiter, storeModule, executorModule);
        }
    }

    /**
     * Entry point: configure the returned builder, then call build.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }
}
