/*
 * Declares two boolean queries a feature flag answers: isActive and isAvailable.
 */
package app.core;

public interface FeatureFlags {
   boolean isActive();

   boolean isAvailable();
}
