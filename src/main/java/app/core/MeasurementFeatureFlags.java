/*
 * Exposes one boolean flag from the Google Play services measurement authority, defaulting to
 * false and overridable through Gservices; isValid returns its current value.
 */
package app.core;

public final class MeasurementFeatureFlags implements Validatable {
    public static final BooleanFlag updateFlag;

    @Override
    public final boolean isValid() {
        return updateFlag.get();
    }

    static {
        FlagsBuilder flagsBuilder = new FlagsBuilder(AuthorityBuilder.forAuthority("com.google.android.gms.measurement")).withDefaults().withGservicesOverrides();
        updateFlag = flagsBuilder.booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
