/*
 * Injection provider for DisplayMetrics. get resolves the Application from the injected provider
 * on every call and asks the module for metrics. The static provideDisplayMetrics passes the
 * module's result through RxHelper.checkNotNull before returning it.
 */
package app.core;

import javax.inject.Provider;

import android.app.Application;
import android.util.DisplayMetrics;

public final class DisplayMetricsFactory implements Provider {
  private final DisplayModule module;

  private final Provider<Application> application;

  public DisplayMetricsFactory(DisplayModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module, application.get());
  }

  public static DisplayMetricsFactory create(DisplayModule module,
      Provider<Application> application) {
    return new DisplayMetricsFactory(module, application);
  }

  public static DisplayMetrics provideDisplayMetrics(DisplayModule instance,
      Application application) {
    return RxHelper.checkNotNull(instance.provideDisplayMetrics(application));
  }
}
