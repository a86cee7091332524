/*
 * Exposes one boolean measurement flag, defaulting to false. It is built at class load from a
 * FlagsBuilder for the measurement package, with config and defaults enabled.
 */
package app.core;

public final class FirstLaunchLoggingFlag implements MeasurementFlagSource {
    public static final BooleanFlag firstLaunchFlag;

    static {
        FlagsBuilder flagsBuilder = new FlagsBuilder(FlagUris.forPackage("com.google.android.gms.measurement")).withConfig().withDefaults();
        firstLaunchFlag = flagsBuilder.createBoolean("measurement.add_first_launch_logging_timestamp.service", false);
        flagsBuilder.createLong("measurement.id.add_first_launch_logging_timestamp.service", 0L);
    }

    @Override
    public final boolean isFirstLaunchLoggingTimestampEnabled() {
        return firstLaunchFlag.getValue().booleanValue();
    }
}
