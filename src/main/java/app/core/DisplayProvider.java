/*
 * Acts as an injection provider for LayoutConfig. Each get() call reads DisplayMetrics from the
 * supplier and asks DisplayModule to build a config from them. The static provideDisplay lets
 * callers build the value without a provider instance.
 */
package app.core;

import javax.inject.Provider;

import android.util.DisplayMetrics;

public final class DisplayProvider implements Provider {
  private final DisplayModule module;
  private final MetricsSupplier<DisplayMetrics> metricsProvider;

  public DisplayProvider(DisplayModule displayModule, MetricsSupplier<DisplayMetrics> metricsProvider) {
    this.module = displayModule;
    this.metricsProvider = metricsProvider;
  }

  public static DisplayProvider create(DisplayModule displayModule, MetricsSupplier<DisplayMetrics> metricsProvider) {
    return new DisplayProvider(displayModule, metricsProvider);
  }

  public static LayoutConfig provideDisplay(DisplayModule displayModule, DisplayMetrics displayMetrics) {
    return RxHelper.requireNonNull(displayModule.createLayoutConfig(displayMetrics));
  }

  @Override // app.core.Supplier2
  public LayoutConfig get() {
    // Nothing is cached: every call reads the metrics again and builds a new LayoutConfig.
    return provideDisplay(this.module, this.metricsProvider.get());
  }
}
