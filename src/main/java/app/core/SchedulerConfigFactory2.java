package app.core;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * Builds a SchedulerConfig from the current AppScope on each get() and wraps it with
 * ScopeFactory.scoped.
 */
public final class SchedulerConfigFactory2 implements Provider<SchedulerConfig> {

  private final Provider<AppScope> appScopeProvider;

  public SchedulerConfigFactory2(Provider<AppScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public SchedulerConfig get() {
    return createSchedulerConfig(appScopeProvider.get());
  }

  public static SchedulerConfigFactory2 create(Provider<AppScope> appScopeProvider) {
    return new SchedulerConfigFactory2(appScopeProvider);
  }

  public static SchedulerConfig createSchedulerConfig(AppScope appScope) {
    return ScopeFactory.scoped(SchedulerConfigFactory.createSchedulerConfig(appScope));
  }
}
