/*
 * Dependency provider that builds a LayoutConfig from a DisplayModule and the current
 * DisplayMetrics.
 */
package app.core;

import javax.inject.Provider;
import android.util.DisplayMetrics;

public final class MetricsProviderFactory implements Provider {
  private final DisplayModule module;

  private final Provider<DisplayMetrics> metricsProvider;

  public MetricsProviderFactory(DisplayModule module, Provider<DisplayMetrics> metricsProvider) {
    this.module = module;
    this.metricsProvider = metricsProvider;
  }

  public static MetricsProviderFactory create(DisplayModule module,
      Provider<DisplayMetrics> metricsProvider) {
    return new MetricsProviderFactory(module, metricsProvider);
  }

  /**
   * Static form used by get(), taking the module and metrics directly.
   */
  public static LayoutConfig provideDisplay(DisplayModule instance, DisplayMetrics metrics) {
    return RxHelper.checkNotNull(instance.createLayoutConfig(metrics));
  }

  @Override
  public LayoutConfig get() {
    // Each call asks metricsProvider for metrics and builds a new LayoutConfig; nothing is cached
    // here.
    return provideDisplay(module, metricsProvider.get());
  }
}
