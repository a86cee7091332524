/*
 * Provider adapter through which dependency injection gets a SchedulerConfig. Both the instance
 * get and the static helpers route through createSchedulerConfig, which delegates to
 * SchedulerConfigFactory.
 */
package app.core;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import dagger.internal.Preconditions;

/**
 * Builds a SchedulerConfig from the current Clock on each get() and wraps it with
 * Preconditions.checkNotNullFromProvides.
 */
public final class SchedulerConfigFactory2 implements Provider<SchedulerConfig> {

  private final Provider<Clock> appScopeProvider;

  public SchedulerConfigFactory2(Provider<Clock> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public SchedulerConfig get() {
    // Nothing is cached, so each call asks the clock provider again.
    return createSchedulerConfig(appScopeProvider.get());
  }

  /**
   * Static factory, so generated code can build the provider without calling the constructor
   * directly.
   */
  public static SchedulerConfigFactory2 create(Provider<Clock> appScopeProvider) {
    return new SchedulerConfigFactory2(appScopeProvider);
  }

  public static SchedulerConfig createSchedulerConfig(Clock appScope) {
    // Throws NullPointerException if the factory returns null, so callers never receive a null
    // config.
    return Preconditions.checkNotNullFromProvides(SchedulerConfigFactory.createSchedulerConfig(appScope));
  }
}
