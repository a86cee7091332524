/*
 * Provider that produces a LayoutConfig. get() pulls DisplayMetrics from the injected supplier and
 * hands them, together with the DisplayModule, to provideMetrics. provideMetrics passes the
 * module's LayoutConfig through RxHelper.requireNonNull. The static create and provideMetrics
 * methods let callers build the provider or the value without an existing instance.
 */
package app.core;

import javax.inject.Provider;
import android.util.DisplayMetrics;

public final class ScreenMetricsProvider implements Provider {
   private final DisplayModule module;
   private final Provider<DisplayMetrics> metricsSupplier;

   public ScreenMetricsProvider(DisplayModule module, Provider<DisplayMetrics> metricsSupplier) {
      this.module = module;
      this.metricsSupplier = metricsSupplier;
   }

   public static ScreenMetricsProvider create(DisplayModule module, Provider<DisplayMetrics> metricsSupplier) {
      return new ScreenMetricsProvider(module, metricsSupplier);
   }

   public static LayoutConfig provideMetrics(DisplayModule module, DisplayMetrics metrics) {
      return RxHelper.requireNonNull(module.provideLayoutConfig(metrics));
   }

   @Override
   public LayoutConfig get() {
      // Metrics are fetched again on every call, and no LayoutConfig is cached here.
      return provideMetrics(module, metricsSupplier.get());
   }
}
