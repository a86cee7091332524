package app.core;

/**
 * Stand-in for Google Play services measurement's flag interface that reads the client-telemetry flag
 * (play-services-measurement isn't served).
 */
public interface ClientTelemetryConfig {
    boolean isClientTelemetryEnabled();
}
