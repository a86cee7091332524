/*
 * Answers whether client telemetry is enabled from a boolean flag built once in the static
 * initializer; of the two flags registered there, only the second is kept and read.
 */
package app.core;

public final class GmscoreTelemetryFlags implements ClientTelemetryConfig {

    public static final BooleanFlag clientTelemetryEnabled;

    static {
        FlagsBuilder builder = new FlagsBuilder(AuthorityBuilder.fromPackage("com.google.android.gms.measurement")).withPrimaryOption().withSecondaryOption();
        builder.createFlag("measurement.gmscore_feature_tracking", true);
        clientTelemetryEnabled = builder.createFlag("measurement.gmscore_client_telemetry", false);
    }

    @Override
    public final boolean isClientTelemetryEnabled() {
        return clientTelemetryEnabled.getValue().booleanValue();
    }
}
