/*
 * Builds ServiceInstance objects from nine injected providers. The static create stores the
 * providers, and get() calls get() on each of them in declaration order. It passes the results to
 * newInstance, which calls the ServiceInstance constructor directly. Nothing is cached here, so
 * each get() call produces a new ServiceInstance.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Provider2<ServiceInstance> {
    private final InstanceProvider<Context> context;
    private final InstanceProvider<ValueLookup> config;
    private final InstanceProvider<Logger> logger;
    private final InstanceProvider<Scheduler> scheduler;
    private final InstanceProvider<Executor> executor;
    private final InstanceProvider<Storage> storage;
    /**
     * primaryClient and secondaryClient share the HttpClient type, so swapping them in a call
     * still compiles. Argument position alone tells them apart.
     */
    private final InstanceProvider<HttpClient> primaryClient;
    private final InstanceProvider<HttpClient> secondaryClient;
    private final InstanceProvider<EventListener> listener;

    public ServiceFactory3(
            InstanceProvider<Context> context,
            InstanceProvider<ValueLookup> config,
            InstanceProvider<Logger> logger,
            InstanceProvider<Scheduler> scheduler,
            InstanceProvider<Executor> executor,
            InstanceProvider<Storage> storage,
            InstanceProvider<HttpClient> primaryClient,
            InstanceProvider<HttpClient> secondaryClient,
            InstanceProvider<EventListener> listener) {
        this.context = context;
        this.config = config;
        this.logger = logger;
        this.scheduler = scheduler;
        this.executor = executor;
        this.storage = storage;
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        this.listener = listener;
    }

    /**
     * Same as the constructor: argument order must match the parameter list, with the two
     * HttpClient providers in primary then secondary order.
     */
    public static ServiceFactory3 create(
            InstanceProvider<Context> context,
            InstanceProvider<ValueLookup> config,
            InstanceProvider<Logger> logger,
            InstanceProvider<Scheduler> scheduler,
            InstanceProvider<Executor> executor,
            InstanceProvider<Storage> storage,
            InstanceProvider<HttpClient> primaryClient,
            InstanceProvider<HttpClient> secondaryClient,
            InstanceProvider<EventListener> listener) {
        return new ServiceFactory3(context, config, logger, scheduler, executor, storage, primaryClient, secondaryClient, listener);
    }

    /**
     * Lets callers build a ServiceInstance from ready values, without any providers.
     */
    public static ServiceInstance newInstance(
            Context context,
            ValueLookup config,
            Logger logger,
            Scheduler scheduler,
            Executor executor,
            Storage storage,
            HttpClient primaryClient,
            HttpClient secondaryClient,
            EventListener listener) {
        return new ServiceInstance(context, config, logger, scheduler, executor, storage, primaryClient, secondaryClient, listener);
    }

    @Override
    public ServiceInstance get() {
        // Arguments are resolved in this order. Whether each provider returns a shared object or a
        // new one depends on that provider.
        return newInstance(
                this.context.get(),
                this.config.get(),
                this.logger.get(),
                this.scheduler.get(),
                this.executor.get(),
                this.storage.get(),
                this.primaryClient.get(),
                this.secondaryClient.get(),
                this.listener.get());
    }
}
