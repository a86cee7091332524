package app.core;

/**
 * Stand-in for Google Play services measurement's flag interface that reads the fix-params-logcat-spam flag
 * (play-services-measurement isn't served).
 */
public interface MeasurementFlag {
    boolean isFixParamsLogcatSpamEnabled();
}
