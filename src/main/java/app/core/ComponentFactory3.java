/*
 * Assembles a RuntimeComponent from an application Context by wiring a graph of providers. The
 * builder stores the context and refuses to build until it has been set. The component then
 * creates all of its providers once, in initialize, and exposes the scheduler and runtime through
 * getScheduler and getTransportRuntime. Several providers are wrapped with ScopedProvider.of, and
 * the executor, store and task scheduler providers are each handed to more than one consumer.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

final class ComponentFactory3 {

    public static RuntimeComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements RuntimeComponent.Builder {
        private Context applicationContext;

        @Override
        public Builder setApplicationContext(Context context) {
            this.applicationContext = ScopeFactory.requireNonNull(context);
            return this;
        }

        @Override
        public RuntimeComponent build() {
            // setApplicationContext must be called before build; build checks the stored context
            // with requireSet before constructing the component.
            ScopeFactory.requireSet(this.applicationContext, Context.class);
            return new ComponentImpl(this.applicationContext);
        }
    }

    private static final class ComponentImpl extends RuntimeComponent {
        private Provider<Executor> executorProvider;
        private final ComponentImpl component = this;
        private Provider<Context> contextProvider;
        private Provider<ServiceInstance> uploaderProvider;
        private Provider<WorkerTask> workerProvider;
        private Provider<String> packageNameProvider;
        private Provider<Scheduler> sqliteProvider;
        private Provider<TaskSchedulerImpl> schedulerProvider;
        private Provider storeFactory;
        private Provider<SchedulerConfig> schedulerConfigProvider;
        private Provider<RuntimeInstance> runtimeProvider;
        private Provider<JobInfo> jobInfoProvider;
        private Provider eventStoreFactory;
        private Provider clockProvider;

        @Override
        TaskScheduler getScheduler() {
            return this.schedulerProvider.get();
        }

        @Override
        RuntimeInstance getTransportRuntime() {
            return this.runtimeProvider.get();
        }

        /**
         * Order matters: each provider is created only after the providers it receives. Moving a
         * line above one of its inputs would pass a still-null field.
         */
        private void initialize(Context context) {
            this.executorProvider = ScopedProvider.of(ExecutorFactory.create());
            Provider<Context> contextFactory = InstanceProvider.create(context);
            this.contextProvider = contextFactory;
            // The event store factory is built from the context provider plus shared clock and
            // scope instances, and it feeds the scoped store provider on the next line.
            final EventStoreFactory eventStoreModule = EventStoreFactory.create(contextFactory, ClockFactory.getInstance(), ScopeProvider.getInstance());
            this.eventStoreFactory = eventStoreModule;
            this.storeFactory = ScopedProvider.of(StoreProviderFactory.create(this.contextProvider, eventStoreModule));
            // clockProvider comes from StoreSchemaFactory with the context and two suppliers; its
            // only consumer is the task scheduler factory below.
            this.clockProvider = StoreSchemaFactory.create(this.contextProvider, DeviceIdSupplier.getInstance(), CachedIntegerSupplier.getInstance());
            this.packageNameProvider = ScopedProvider.of(PackageNameFactory.create(this.contextProvider));
            // The task scheduler provider takes clockProvider and the package name provider. It is
            // then passed to the work scheduler, job info, uploader and worker factories, several
            // times to some of them, through raw Provider casts.
            this.schedulerProvider = ScopedProvider.of(TaskSchedulerFactory.create(ClockFactory.getInstance(), ScopeProvider.getInstance(), ConfigProvider.getInstance(), this.clockProvider, this.packageNameProvider));
            final SchedulerConfigFactory configFactory = SchedulerConfigFactory.create(ClockFactory.getInstance());
            this.schedulerConfigProvider = configFactory;
            // sqliteProvider is the work scheduler built from the context, task scheduler,
            // scheduler config and scope.
            this.sqliteProvider = WorkSchedulerFactory.create(this.contextProvider, (Provider) this.schedulerProvider, configFactory, ScopeProvider.getInstance());
            // Job info uses the scoped executor, the store and the work scheduler, and receives
            // the task scheduler in two argument slots.
            this.jobInfoProvider = JobInfoFactory.create(this.executorProvider, this.storeFactory, this.sqliteProvider, (Provider) this.schedulerProvider, (Provider) this.schedulerProvider);
            Provider<Context> contextSource = this.contextProvider;
            Provider storeSource = this.storeFactory;
            Provider schedulerSource = this.schedulerProvider;
            // The uploader receives the task scheduler in three slots, through schedulerSource
            // twice and one cast, alongside the store, the work scheduler and the executor.
            this.uploaderProvider = ServiceFactory3.create(contextSource, storeSource, schedulerSource, this.sqliteProvider, this.executorProvider, schedulerSource, ClockFactory.getInstance(), ScopeProvider.getInstance(), (Provider) this.schedulerProvider);
            Provider<Executor> executorSource = this.executorProvider;
            Provider workSchedulerSource = this.schedulerProvider;
            this.workerProvider = WorkerTaskFactory.create(executorSource, workSchedulerSource, this.sqliteProvider, workSchedulerSource);
            // The runtime is built last because it needs the job info, uploader and worker
            // providers. It is wrapped in ScopedProvider.of and served by getTransportRuntime.
            this.runtimeProvider = ScopedProvider.of(RuntimeFactory.create(ClockFactory.getInstance(), ScopeProvider.getInstance(), (Provider) this.jobInfoProvider, this.uploaderProvider, this.workerProvider));
        }

        private ComponentImpl(Context context) {
            // Every provider is assigned during construction, so both getters can be used as soon
            // as build returns.
            initialize(context);
        }
    }
}
