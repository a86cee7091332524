/*
 * Exposes two measurement safelist settings as boolean flags read through SafelistFlagReader. The
 * static block creates the flags once under the measurement authority, each defaulting to true,
 * and each getter returns the flag's current value.
 */
package app.core;

public final class MeasurementFlags implements SafelistFlagReader {
    public static final BooleanFlag storeNullSafelistFlag;
    public static final BooleanFlag storeSafelistFlag;

    @Override
    public final boolean isStoreNullSafelistEnabled() {
        return storeNullSafelistFlag.get().booleanValue();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return storeSafelistFlag.get().booleanValue();
    }

    @Override
    public final boolean isSupported() {
        // Always true, regardless of the flag values.
        return true;
    }

    static {
        FlagsBuilder builder = new FlagsBuilder(AuthorityBuilder.build("com.google.android.gms.measurement")).withDefaults().withOverrides();
        builder.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = builder.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = builder.createFlag("measurement.service.store_safelist", true);
    }
}
