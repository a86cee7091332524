/*
 * Reports whether a boolean flag is on. The flag is registered at class load with a default of
 * false, and isEnabled reads and unboxes its current value on every call.
 */
package app.core;

public final class FlagProvider2 implements Enableable {
    public static final BooleanFlag removeConflictingApisFlag = new FlagsBuilder(AuthorityBuilder.of("com.google.android.gms.measurement")).setup().configure().booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);

    public FlagProvider2() {
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) removeConflictingApisFlag.get();
    }
}
