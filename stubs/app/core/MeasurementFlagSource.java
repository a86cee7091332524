package app.core;

/**
 * Stand-in for Google Play services measurement's flag interface that reads the add-first-launch-logging-timestamp flag
 * (play-services-measurement isn't served).
 */
public interface MeasurementFlagSource {
    boolean isFirstLaunchLoggingTimestampEnabled();
}
