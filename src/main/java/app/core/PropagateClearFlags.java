/*
 * Exposes two boolean flags, one read as the client setting and one as the service setting. Both
 * are created once in the static initializer from the same FlagsBuilder, with true passed at
 * creation. Each getter reads its flag's current value and casts it to Boolean before unboxing.
 */
package app.core;

/**
 * @ClassName PropagateClearFlags
 * @Description measurement 中 set_default_event_parameters_propagate_clear 的客户端与服务端开关
 */
public final class PropagateClearFlags implements PropagateClearConfig {

    public static final BooleanFlag propagateClearClientFlag;
    public static final BooleanFlag propagateClearServiceFlag;

    static {
        FlagsBuilder builder = new FlagsBuilder(AuthorityBuilder.fromPackage("com.google.android.gms.measurement")).withPrimaryOption().withSecondaryOption();
        propagateClearClientFlag = builder.createFlag("measurement.set_default_event_parameters_propagate_clear.client.dev", true);
        propagateClearServiceFlag = builder.createFlag("measurement.set_default_event_parameters_propagate_clear.service", true);
    }

    @Override
    public final boolean isServicePropagateClearEnabled() {
        return ((Boolean) propagateClearServiceFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isClientPropagateClearEnabled() {
        return ((Boolean) propagateClearClientFlag.getValue()).booleanValue();
    }

}
