/*
 * Builds a LocationResult from a ForegroundLimiter and passes it through
 * ProvisionChecks.requireNonNull before returning it.
 */
package app.core;

public final class LocationProvider implements Provider2<LocationResult> {
   public static LocationResult provideLocation(ForegroundLimiter limiter) {
      return ProvisionChecks.requireNonNull(limiter.build());
   }
}
