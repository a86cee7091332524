/*
 * Reads the session-stitching measurement flag once, in a static block. isActive returns the
 * flag's current value, which defaults to false, while isAvailable always returns true whatever
 * the flag holds.
 */
package app.core;

public final class SessionStitchingSettings implements SessionStitchingSettingsInterface {
    public static final BooleanFlag sessionStitchingFlag;

    static {
        FlagsBuilder flagsBuilder = new FlagsBuilder(AuthorityBuilder.forPackage("com.google.android.gms.measurement")).applyDefaults().applyOverrides();
        sessionStitchingFlag = flagsBuilder.createFlag("measurement.session_stitching_token_enabled", false);
        flagsBuilder.createFlag("measurement.link_sst_to_sid", true);
    }

    @Override
    public final boolean isActive() {
        return (Boolean) sessionStitchingFlag.get();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
