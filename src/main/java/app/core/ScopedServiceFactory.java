/*
 * Provider that builds a new ScopedService from a context and two AppScope values, pulling each
 * value from its own InstanceProvider on every get(). Nothing is cached, so each call yields a
 * fresh service. The static create and newInstance methods allow building a factory or a service
 * directly, without holding an instance.
 */
package app.core;

import javax.inject.Provider;
import android.content.Context;

public final class ScopedServiceFactory implements Provider<ScopedService> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<AppScope> primaryProvider;

  private final InstanceProvider<AppScope> secondaryProvider;

  public ScopedServiceFactory(InstanceProvider<Context> contextProvider, InstanceProvider<AppScope> primaryProvider,
      InstanceProvider<AppScope> secondaryProvider) {
    this.contextProvider = contextProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public ScopedService get() {
    // Providers are queried in constructor order: context, then primary, then secondary.
    return newInstance(contextProvider.get(), primaryProvider.get(), secondaryProvider.get());
  }

  public static ScopedServiceFactory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<AppScope> primaryProvider, InstanceProvider<AppScope> secondaryProvider) {
    return new ScopedServiceFactory(contextProvider, primaryProvider, secondaryProvider);
  }

  /**
   * Builds a service straight from values, with no providers involved.
   */
  public static ScopedService newInstance(Context context, AppScope primary, AppScope secondary) {
    return new ScopedService(context, primary, secondary);
  }
}
