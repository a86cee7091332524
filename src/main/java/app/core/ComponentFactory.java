/*
 * Builds the object graph behind AppComponent. newBuilder returns a builder that collects five
 * inputs and checks each one, and build then hands them to ComponentImpl. Its constructor runs
 * initialize, which creates one provider per dependency in a fixed order, so that every composite
 * factory receives providers that are already assigned. Most leaf providers read a SharedComponent
 * method on each get(). Composite services come from factory create calls, several of them wrapped
 * in CachingProviders.cache. coreService is the only exposed output and reads the last provider
 * that initialize assigns.
 */
package app.core;

import android.app.Application;

import io.grpc.Channel;

import java.util.concurrent.Executor;

public final class ComponentFactory {
    /**
     * Each call returns a new builder, so separate builders share no state.
     */
    public static AppComponent.Builder newBuilder() {
        return new ComponentBuilder();
    }

    /**
     * Every field stays null until its setter runs, and calling a setter twice overwrites the
     * earlier value. Each setter passes its value through ServiceCreator.checkNotNull and returns
     * this, so the calls can be chained in any order.
     */
    private static final class ComponentBuilder implements AppComponent.Builder {
        private AbtHelper variant;
        private ApiModule deadEvent;
        private PackageSignatureHelper deviceIds;
        private SharedComponent context;
        private TransportFactory firebaseOptions;

        @Override
        public ComponentBuilder variant(AbtHelper variant) {
            this.variant = ServiceCreator.checkNotNull(variant);

            return this;
        }

        @Override
        public ComponentBuilder deadEvent(ApiModule deadEvent) {
            this.deadEvent = ServiceCreator.checkNotNull(deadEvent);

            return this;
        }

        @Override
        public ComponentBuilder deviceIds(PackageSignatureHelper deviceIds) {
            this.deviceIds = ServiceCreator.checkNotNull(deviceIds);

            return this;
        }

        @Override
        public ComponentBuilder firebaseOptions(TransportFactory firebaseOptions) {
            this.firebaseOptions = ServiceCreator.checkNotNull(firebaseOptions);

            return this;
        }

        @Override
        public ComponentBuilder context(SharedComponent context) {
            this.context = ServiceCreator.checkNotNull(context);

            return this;
        }

        @Override
        public AppComponent build() {
            // All five fields are checked against their classes before anything is constructed, so
            // no part of the graph is built from an incomplete builder.
            ServiceCreator.checkBuilderRequirement(this.variant, AbtHelper.class);
            ServiceCreator.checkBuilderRequirement(this.deadEvent, ApiModule.class);
            ServiceCreator.checkBuilderRequirement(this.deviceIds, PackageSignatureHelper.class);
            ServiceCreator.checkBuilderRequirement(this.context, SharedComponent.class);
            ServiceCreator.checkBuilderRequirement(this.firebaseOptions, TransportFactory.class);
            // The argument order follows the ComponentImpl constructor (deadEvent, deviceIds,
            // context, variant, firebaseOptions), not the order in which the setters were called.
            return new ComponentImpl(deadEvent, deviceIds, context, variant, firebaseOptions);
        }
    }

    /**
     * Holds one provider per dependency. The fields are filled only by initialize during
     * construction and are not reassigned afterwards.
     */
    private static final class ComponentImpl implements AppComponent {
        /**
         * The foreground and trigger providers both have the type Producer<String>. Only the order
         * of the arguments passed to MessageStreamManagerFactory tells them apart.
         */
        private TypedHolder<Producer<String>> foregroundEventsProvider;
        private TypedHolder<Producer<String>> triggerEventsProvider;
        private TypedHolder<CampaignCache> campaignCacheProvider;
        private TypedHolder<TimeSource> timeSourceProvider;
        private TypedHolder<RequestHeaders> requestHeadersProvider;
        private TypedHolder<Channel> channelProvider;
        private TypedHolder<ServingGrpc.BlockingStub> servingStubProvider;
        private TypedHolder<GrpcClient> grpcClientProvider;
        private TypedHolder<Application> applicationProvider;
        private TypedHolder<SecurityInstaller> securityInstallerProvider;
        private TypedHolder<ApiClient> apiClientProvider;
        private TypedHolder<AnalyticsEvents> analyticsEventsProvider;
        private TypedHolder<TripleEndpoints> tripleEndpointsProvider;
        private TypedHolder<ImpressionStore> impressionStoreProvider;
        private TypedHolder<RateLimiterClient> rateLimiterClientProvider;
        private TypedHolder<LocationResult> locationResultProvider;
        private TypedHolder<PreferenceStore> preferenceStoreProvider;
        private TypedHolder<DeviceCheck> deviceCheckProvider;
        private TypedHolder<AppInfo> appInfoProvider;
        private TypedHolder<EventSubscriber> eventSubscriberProvider;
        private TypedHolder<CollectionHelper> collectionHelperProvider;
        private TypedHolder<AbtHelper> abtHelperProvider;
        /**
         * Backed by SharedComponent.executor(). It is passed to the message stream manager and the
         * metrics logger, while ioExecutorProvider feeds only the core service.
         */
        private TypedHolder<Executor> executorProvider;
        private TypedHolder<MessageStreamManager> messageStreamManagerProvider;
        private TypedHolder<EventRegistry> eventRegistryProvider;
        private TypedHolder<AppInstance> appInstanceProvider;
        private TypedHolder<TransportFactory> transportFactoryProvider;
        private TypedHolder<AnalyticsBridge> analyticsBridgeProvider;
        private TypedHolder<ListenerManager> listenerManagerProvider;
        private TypedHolder<MetricsLogger> metricsLoggerProvider;
        private TypedHolder<DisplayCallbacks> displayCallbacksProvider;
        private TypedHolder<Executor> ioExecutorProvider;
        private TypedHolder<CoreService> coreServiceProvider;
        /**
         * The constructor stores these three, but initialize works from its parameters rather than
         * from these fields.
         */
        private final ApiModule apiModule;
        private final ComponentImpl componentImpl;
        private final SharedComponent sharedComponent;

        /**
         * Valid as soon as construction returns, because initialize assigns coreServiceProvider as
         * its final step.
         */
        @Override
        public CoreService coreService() {
            return this.coreServiceProvider.get();
        }

        /**
         * The order matters: Java evaluates each argument when the create call runs, so a provider
         * field read before its assignment would be passed as null. Leaf providers are therefore
         * created first, then the gRPC and API chain, then the message stream manager, the metrics
         * logger and the display callbacks, and the core service last.
         */
        private void initialize(ApiModule deadEvent, PackageSignatureHelper deviceIds, SharedComponent context, AbtHelper variant, TransportFactory firebaseOptions) {
            this.foregroundEventsProvider = new FProvider(context);
            this.triggerEventsProvider = new QProvider(context);
            this.campaignCacheProvider = new OProvider(context);
            this.timeSourceProvider = new GProvider(context);
            this.requestHeadersProvider = new HProvider(context);
            // This assigns the field and casts it in one expression, so ChannelFactory.create must
            // return a ChannelFactory instance or the cast throws ClassCastException. The local
            // copy is then used to build the serving stub.
            ChannelFactory channelFactory = (ChannelFactory) (this.channelProvider = ChannelFactory.create(deviceIds));
            // The nested assignment sets servingStubProvider (wrapped by the cache) while
            // evaluating the argument. The gRPC client provider built from it is wrapped in its
            // own cache.
            this.grpcClientProvider = CachingProviders.cache(GrpcClientFactory.create(this.servingStubProvider = CachingProviders.cache(ServingStubFactory.create(deviceIds, this.requestHeadersProvider, channelFactory))));
            this.applicationProvider = new IProvider(context);
            // The same assign-and-cast pattern gives a DProvider-typed local, which is passed to
            // ApiClientFactory next.
            DProvider securityInstallerHolder = (DProvider) (this.securityInstallerProvider = new DProvider(context));
            // The API client depends on the module input, the gRPC client, the Application and the
            // security installer providers, and all of them are assigned above.
            this.apiClientProvider = CachingProviders.cache(ApiClientFactory.create(deadEvent, this.grpcClientProvider, this.applicationProvider, securityInstallerHolder));
            this.analyticsEventsProvider = new BProvider(context);
            this.tripleEndpointsProvider = new NProvider(context);
            this.impressionStoreProvider = new CProvider(context);
            this.rateLimiterClientProvider = new EProvider(context);
            this.locationResultProvider = new AProvider(context);
            // preferenceStoreProvider is assigned inside this argument, so it is already set when
            // CollectionHelperFactory reads it.
            this.deviceCheckProvider = DeviceCheckFactory.create(deadEvent, this.preferenceStoreProvider = PreferenceStoreFactory.create(deadEvent));
            this.appInfoProvider = AppInfoFactory.create(deadEvent);
            LProvider eventSubscriberHolder = (LProvider) (this.eventSubscriberProvider = new LProvider(context));
            this.collectionHelperProvider = CollectionHelperFactory.create(deadEvent, this.preferenceStoreProvider, eventSubscriberHolder);
            // Wraps the builder's variant value itself rather than reading it from
            // SharedComponent.
            this.abtHelperProvider = InstanceProviders.of(variant);
            KProvider executorHolder = (KProvider) (this.executorProvider = new KProvider(context));
            // The widest consumer in the graph, taking fifteen providers, so each one it names
            // must already be assigned here.
            this.messageStreamManagerProvider = CachingProviders.cache(MessageStreamManagerFactory.create(this.foregroundEventsProvider, this.triggerEventsProvider, this.campaignCacheProvider, this.timeSourceProvider, this.apiClientProvider, this.analyticsEventsProvider, this.tripleEndpointsProvider, this.impressionStoreProvider, this.rateLimiterClientProvider, this.locationResultProvider, this.deviceCheckProvider, this.appInfoProvider, this.collectionHelperProvider, this.abtHelperProvider, executorHolder));
            this.eventRegistryProvider = new JProvider(context);
            this.appInstanceProvider = AppInstanceFactory.create(deadEvent);
            this.transportFactoryProvider = InstanceProviders.of(firebaseOptions);
            this.analyticsBridgeProvider = new RProvider(context);
            MProvider listenerManagerHolder = (MProvider) (this.listenerManagerProvider = new MProvider(context));
            // Kept as a local with a raw type so it can be handed to DisplayCallbacksFactory on
            // the next line.
            TypedHolder metricsLoggerHolder = this.metricsLoggerProvider = CachingProviders.cache(MetricsLoggerFactory.create(this.appInstanceProvider, this.transportFactoryProvider, this.analyticsBridgeProvider, this.appInfoProvider, this.timeSourceProvider, listenerManagerHolder, this.executorProvider));
            this.displayCallbacksProvider = DisplayCallbacksFactory.create(this.impressionStoreProvider, this.timeSourceProvider, this.tripleEndpointsProvider, this.rateLimiterClientProvider, this.campaignCacheProvider, this.locationResultProvider, metricsLoggerHolder, this.collectionHelperProvider);
            PProvider ioExecutorHolder = (PProvider) (this.ioExecutorProvider = new PProvider(context));
            // Final step of the graph. It needs the message stream manager, event registry,
            // collection helper, app info, display callbacks, listener manager and the I/O
            // executor.
            this.coreServiceProvider = CachingProviders.cache(CoreServiceFactory.create(this.messageStreamManagerProvider, this.eventRegistryProvider, this.collectionHelperProvider, this.appInfoProvider, this.displayCallbacksProvider, this.listenerManagerProvider, ioExecutorHolder));
        }

        /**
         * The fields are set before initialize runs; initialize itself builds the graph from the
         * parameters alone.
         */
        private ComponentImpl(ApiModule deadEvent, PackageSignatureHelper deviceIds, SharedComponent context, AbtHelper variant, TransportFactory firebaseOptions) {
            // Self-reference stored for the component; it points at this same instance.
            this.componentImpl = this;

            this.sharedComponent = context;
            this.apiModule = deadEvent;
            initialize(deadEvent, deviceIds, context, variant, firebaseOptions);
        }

        /**
         * Like the other SharedComponent-backed providers below, it makes a fresh SharedComponent
         * call on every get() and keeps nothing between calls. The result goes through
         * checkNotNullFromComponent before it is returned.
         */
        private static final class FProvider implements TypedHolder<Producer<String>> {
            private final SharedComponent component;

            FProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public Producer<String> get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.foregroundEvents());
            }
        }

        /**
         * Reads triggerEvents() and has the same type as FProvider. Swapping the two in the
         * MessageStreamManagerFactory call would cross the event streams without any type error.
         */
        private static final class QProvider implements TypedHolder<Producer<String>> {
            private final SharedComponent component;

            QProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public Producer<String> get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.triggerEvents());
            }
        }

        /**
         * The campaign cache feeds both the message stream manager and the display callbacks.
         */
        private static final class OProvider implements TypedHolder<CampaignCache> {
            private final SharedComponent component;

            OProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public CampaignCache get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.campaignCache());
            }
        }

        /**
         * The time source is shared by the message stream manager, the metrics logger and the
         * display callbacks.
         */
        private static final class GProvider implements TypedHolder<TimeSource> {
            private final SharedComponent component;

            GProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public TimeSource get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.timeSource());
            }
        }

        /**
         * The request headers are used only by ServingStubFactory when the serving stub is built.
         */
        private static final class HProvider implements TypedHolder<RequestHeaders> {
            private final SharedComponent component;

            HProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public RequestHeaders get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.requestHeaders());
            }
        }

        /**
         * Supplies the Application that ApiClientFactory needs.
         */
        private static final class IProvider implements TypedHolder<Application> {
            private final SharedComponent component;

            IProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public Application get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.application());
            }
        }

        /**
         * The security installer is used only by ApiClientFactory.
         */
        private static final class DProvider implements TypedHolder<SecurityInstaller> {
            private final SharedComponent component;

            DProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public SecurityInstaller get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.securityInstaller());
            }
        }

        /**
         * Analytics events go only to the message stream manager.
         */
        private static final class BProvider implements TypedHolder<AnalyticsEvents> {
            private final SharedComponent component;

            BProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public AnalyticsEvents get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.analyticsEvents());
            }
        }

        /**
         * tripleEndpoints() feeds both the message stream manager and the display callbacks.
         */
        private static final class NProvider implements TypedHolder<TripleEndpoints> {
            private final SharedComponent component;

            NProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public TripleEndpoints get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.tripleEndpoints());
            }
        }

        /**
         * The impression store feeds both the message stream manager and the display callbacks.
         */
        private static final class CProvider implements TypedHolder<ImpressionStore> {
            private final SharedComponent component;

            CProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public ImpressionStore get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.impressionStore());
            }
        }

        /**
         * The rate limiter client feeds both the message stream manager and the display callbacks.
         */
        private static final class EProvider implements TypedHolder<RateLimiterClient> {
            private final SharedComponent component;

            EProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public RateLimiterClient get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.rateLimiterClient());
            }
        }

        /**
         * locationResult() feeds both the message stream manager and the display callbacks.
         */
        private static final class AProvider implements TypedHolder<LocationResult> {
            private final SharedComponent component;

            AProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public LocationResult get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.locationResult());
            }
        }

        /**
         * The event subscriber is used only by CollectionHelperFactory, together with the
         * preference store.
         */
        private static final class LProvider implements TypedHolder<EventSubscriber> {
            private final SharedComponent component;

            LProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public EventSubscriber get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.eventSubscriber());
            }
        }

        /**
         * Reads executor(). Compare PProvider, which has the same type but reads ioExecutor().
         */
        private static final class KProvider implements TypedHolder<Executor> {
            private final SharedComponent component;

            KProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public Executor get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.executor());
            }
        }

        /**
         * The event registry is used only when the core service is built.
         */
        private static final class JProvider implements TypedHolder<EventRegistry> {
            private final SharedComponent component;

            JProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public EventRegistry get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.eventRegistry());
            }
        }

        /**
         * The analytics bridge is used only by the metrics logger.
         */
        private static final class RProvider implements TypedHolder<AnalyticsBridge> {
            private final SharedComponent component;

            RProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public AnalyticsBridge get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.analyticsBridge());
            }
        }

        /**
         * The listener manager is passed to both the metrics logger and the core service.
         */
        private static final class MProvider implements TypedHolder<ListenerManager> {
            private final SharedComponent component;

            MProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public ListenerManager get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.listenerManager());
            }
        }

        /**
         * Reads ioExecutor() and feeds only the core service. The executor() value from KProvider
         * goes elsewhere.
         */
        private static final class PProvider implements TypedHolder<Executor> {
            private final SharedComponent component;

            PProvider(SharedComponent context) {
                this.component = context;
            }

            @Override
            public Executor get() {
                return ServiceCreator.checkNotNullFromComponent(this.component.ioExecutor());
            }
        }
    }
}
