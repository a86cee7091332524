/*
 * Exposes one boolean measurement flag, defaulting to true, created once at class load and read
 * through getValue on each isFixParamsLogcatSpamEnabled call.
 */
package app.core;

public final class FixParamsLogcatFlag implements MeasurementFlag {
    public static final BooleanFlag logcatSpamFlag = new FlagsBuilder(FlagUris.forPackage("com.google.android.gms.measurement"))
            .withConfig().withDefaults()
            .createBoolean("measurement.fix_params_logcat_spam", true);

    @Override
    public final boolean isFixParamsLogcatSpamEnabled() {
        return logcatSpamFlag.getValue().booleanValue();
    }
}
