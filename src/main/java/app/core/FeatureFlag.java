package app.core;

/**
 * Contract for a single on/off switch for one feature.
 */
public interface FeatureFlag {

    /** Whether the feature is enabled or not. */
    boolean isEnabled();
}
