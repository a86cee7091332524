/*
 * Registers three boolean flags, all defaulting to true, on a builder for the measurement package
 * authority, and reports the consent-fix flag's current value as its enabled state.
 */
package app.core;

public final class ConsentFixFlag implements FlagSource2 {

    public static final BooleanFlag consentFixFlag;

    static {
        FlagsBuilder builder = new FlagsBuilder(AuthorityBuilder.forPackage("com.google.android.gms.measurement")).withDefaults().build();

        consentFixFlag = builder.booleanFlag("measurement.tcf.consent_fix", true);

        builder.booleanFlag("measurement.tcf.client", true);

        builder.booleanFlag("measurement.tcf.empty_pref_fix", true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) consentFixFlag.get();
    }
}
