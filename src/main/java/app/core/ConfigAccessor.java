/*
 * Gives static access to configuration values read from ConfigSource. A Guava memoizing supplier
 * wraps the source, so the first call to any getter builds one ConfigValues object, and every
 * later call from any thread reuses it without asking ConfigSource again. Each static getter goes
 * through the shared INSTANCE, then get(), then one accessor of that ConfigValues. No call order
 * is needed, because whichever getter runs first triggers the load.
 */
package app.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigAccessor implements Supplier {
    /**
     * Created eagerly during class init. The getters are static and need this instance to reach
     * the memoized supplier.
     */
    private static final ConfigAccessor INSTANCE = new ConfigAccessor();
    /**
     * Declared with the raw Supplier type, which is why get() casts. Suppliers.memoize defers the
     * first ConfigSource.get() until a value is needed. If that call throws, nothing is stored, so
     * the next call tries again.
     */
    private final Supplier supplier = Suppliers.memoize(new ConfigSource());

    /**
     * Every getter below follows this pattern: fetch the memoized ConfigValues, then call one
     * accessor. The first getter called in the process pays the cost of building the values.
     */
    public static long getLongFlag1() {
        return INSTANCE.get().longFlag1();
    }

    public static long getLongFlag2() {
        return INSTANCE.get().longFlag2();
    }

    /**
     * String flags are returned exactly as ConfigValues holds them, with no null or empty check
     * added here.
     */
    public static String getStringFlag1() {
        return INSTANCE.get().stringFlag1();
    }

    public static String getStringFlag2() {
        return INSTANCE.get().stringFlag2();
    }

    public static String getStringFlag3() {
        return INSTANCE.get().stringFlag3();
    }

    public static long getLongFlag3() {
        return INSTANCE.get().longFlag3();
    }

    public static long getLongFlag4() {
        return INSTANCE.get().longFlag4();
    }

    public static long getLongFlag5() {
        return INSTANCE.get().longFlag5();
    }

    public static long getLongFlag6() {
        return INSTANCE.get().longFlag6();
    }

    public static long getLongFlag7() {
        return INSTANCE.get().longFlag7();
    }

    public static long getLongFlag8() {
        return INSTANCE.get().longFlag8();
    }

    public static long getLongFlag9() {
        return INSTANCE.get().longFlag9();
    }

    public static long getLongFlag10() {
        return INSTANCE.get().longFlag10();
    }

    public static long getLongFlag11() {
        return INSTANCE.get().longFlag11();
    }

    public static long getLongFlag12() {
        return INSTANCE.get().longFlag12();
    }

    public static long getLongFlag13() {
        return INSTANCE.get().longFlag13();
    }

    public static long getLongFlag14() {
        return INSTANCE.get().longFlag14();
    }

    public static long getLongFlag15() {
        return INSTANCE.get().longFlag15();
    }

    public static long getLongFlag16() {
        return INSTANCE.get().longFlag16();
    }

    public static long getLongFlag17() {
        return INSTANCE.get().longFlag17();
    }

    public static long getLongFlag18() {
        return INSTANCE.get().longFlag18();
    }

    public static long getLongFlag19() {
        return INSTANCE.get().longFlag19();
    }

    public static String getStringFlag4() {
        return INSTANCE.get().stringFlag4();
    }

    public static long getLongFlag20() {
        return INSTANCE.get().longFlag20();
    }

    public static String getStringFlag5() {
        return INSTANCE.get().stringFlag5();
    }

    public static long getLongFlag21() {
        return INSTANCE.get().longFlag21();
    }

    public static long getLongFlag22() {
        return INSTANCE.get().longFlag22();
    }

    /**
     * Boolean flags take the same path. The value is whatever ConfigValues holds, and no default
     * is applied in this class.
     */
    public static boolean getBooleanFlag1() {
        return INSTANCE.get().booleanFlag1();
    }

    public static long getLongFlag23() {
        return INSTANCE.get().longFlag23();
    }

    public static String getStringFlag6() {
        return INSTANCE.get().stringFlag6();
    }

    public static long getLongFlag24() {
        return INSTANCE.get().longFlag24();
    }

    public static String getStringFlag7() {
        return INSTANCE.get().stringFlag7();
    }

    public static String getStringFlag8() {
        return INSTANCE.get().stringFlag8();
    }

    public static long getLongFlag25() {
        return INSTANCE.get().longFlag25();
    }

    public static long getLongFlag26() {
        return INSTANCE.get().longFlag26();
    }

    public static String getStringFlag9() {
        return INSTANCE.get().stringFlag9();
    }

    public static String getStringFlag10() {
        return INSTANCE.get().stringFlag10();
    }

    public static long getLongFlag27() {
        return INSTANCE.get().longFlag27();
    }

    public static String getStringFlag11() {
        return INSTANCE.get().stringFlag11();
    }

    public static long getLongFlag28() {
        return INSTANCE.get().longFlag28();
    }

    public static long getLongFlag29() {
        return INSTANCE.get().longFlag29();
    }

    public static long getLongFlag30() {
        return INSTANCE.get().longFlag30();
    }

    public static long getLongFlag31() {
        return INSTANCE.get().longFlag31();
    }

    public static long getLongFlag32() {
        return INSTANCE.get().longFlag32();
    }

    public static long getLongFlag33() {
        return INSTANCE.get().longFlag33();
    }

    public static long getLongFlag34() {
        return INSTANCE.get().longFlag34();
    }

    public static long getLongFlag35() {
        return INSTANCE.get().longFlag35();
    }

    public static long getLongFlag36() {
        return INSTANCE.get().longFlag36();
    }

    public static long getLongFlag37() {
        return INSTANCE.get().longFlag37();
    }

    public static long getLongFlag38() {
        return INSTANCE.get().longFlag38();
    }

    public static long getLongFlag39() {
        return INSTANCE.get().longFlag39();
    }

    public static boolean getBooleanFlag2() {
        return INSTANCE.get().booleanFlag2();
    }

    public static String getStringFlag12() {
        return INSTANCE.get().stringFlag12();
    }

    public static long getLongFlag40() {
        return INSTANCE.get().longFlag40();
    }

    public static long getLongFlag41() {
        return INSTANCE.get().longFlag41();
    }

    public static long getLongFlag42() {
        return INSTANCE.get().longFlag42();
    }

    public static long getLongFlag43() {
        return INSTANCE.get().longFlag43();
    }

    public static long getLongFlag44() {
        return INSTANCE.get().longFlag44();
    }

    public static long getLongFlag45() {
        return INSTANCE.get().longFlag45();
    }

    public static long getLongFlag46() {
        return INSTANCE.get().longFlag46();
    }

    public static long getLongFlag47() {
        return INSTANCE.get().longFlag47();
    }

    public static String getStringFlag13() {
        return INSTANCE.get().stringFlag13();
    }

    public static String getStringFlag14() {
        return INSTANCE.get().stringFlag14();
    }

    public static long getLongFlag48() {
        return INSTANCE.get().longFlag48();
    }

    public static long getLongFlag49() {
        return INSTANCE.get().longFlag49();
    }

    public static long getLongFlag50() {
        return INSTANCE.get().longFlag50();
    }

    public static long getLongFlag51() {
        return INSTANCE.get().longFlag51();
    }

    public static long getLongFlag52() {
        return INSTANCE.get().longFlag52();
    }

    public static long getLongFlag53() {
        return INSTANCE.get().longFlag53();
    }

    public static long getLongFlag54() {
        return INSTANCE.get().longFlag54();
    }

    public static long getLongFlag55() {
        return INSTANCE.get().longFlag55();
    }

    public static long getLongFlag56() {
        return INSTANCE.get().longFlag56();
    }

    public static long getLongFlag57() {
        return INSTANCE.get().longFlag57();
    }

    public static String getStringFlag15() {
        return INSTANCE.get().stringFlag15();
    }

    public static long getLongFlag58() {
        return INSTANCE.get().longFlag58();
    }

    /**
     * Narrows Supplier.get to ConfigValues so the static getters can call typed accessors. The
     * cast throws ClassCastException if the memoized result is of another type.
     */
    @Override
    public final ConfigValues get() {
        return (ConfigValues) this.supplier.get();
    }
}
