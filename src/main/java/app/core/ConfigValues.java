/*
 * Read-only contract of 75 numbered configuration values: 58 long getters, 15 String getters and 2
 * boolean getters. The number after each type prefix runs from 1 to 75 with no repeats across
 * types, so the number alone picks out one getter. No member has a default body, so every
 * implementation must supply all 75.
 */
package app.core;

public interface ConfigValues {
    /**
     * The long getters return primitives, so an implementation that has no value must return some
     * fallback number rather than null.
     */
    public abstract long getLong1();

    public abstract long getLong2();

    public abstract long getLong3();

    public abstract long getLong4();

    public abstract long getLong5();

    public abstract long getLong6();

    public abstract long getLong7();

    public abstract long getLong8();

    public abstract long getLong9();

    public abstract long getLong10();

    /**
     * String getters are scattered among the longs, at 11, 16, 23, 27, 28, 30, 37, 41, 45, 53 to
     * 55, 67, 72 and 75, so a getter's type cannot be guessed from its number. They are the only
     * getters whose return type admits null, so a caller that dereferences the result must allow
     * for it.
     */
    public abstract java.lang.String getString11();

    public abstract long getLong12();

    public abstract long getLong13();

    public abstract long getLong14();

    public abstract long getLong15();

    public abstract java.lang.String getString16();

    public abstract long getLong17();

    public abstract long getLong18();

    public abstract long getLong19();

    public abstract long getLong20();

    public abstract long getLong21();

    public abstract long getLong22();

    public abstract java.lang.String getString23();

    public abstract long getLong24();

    public abstract long getLong25();

    public abstract long getLong26();

    public abstract java.lang.String getString27();

    public abstract java.lang.String getString28();

    public abstract long getLong29();

    public abstract java.lang.String getString30();

    public abstract long getLong31();

    public abstract long getLong32();

    public abstract long getLong33();

    public abstract long getLong34();

    public abstract long getLong35();

    public abstract long getLong36();

    public abstract java.lang.String getString37();

    public abstract long getLong38();

    /**
     * This is one of just two boolean values; the other is getBoolean52.
     */
    public abstract boolean getBoolean39();

    public abstract long getLong40();

    public abstract java.lang.String getString41();

    public abstract long getLong42();

    public abstract long getLong43();

    public abstract long getLong44();

    public abstract java.lang.String getString45();

    public abstract long getLong46();

    public abstract long getLong47();

    public abstract long getLong48();

    public abstract long getLong49();

    public abstract long getLong50();

    public abstract long getLong51();

    public abstract boolean getBoolean52();

    public abstract java.lang.String getString53();

    public abstract java.lang.String getString54();

    public abstract java.lang.String getString55();

    public abstract long getLong56();

    public abstract long getLong57();

    public abstract long getLong58();

    public abstract long getLong59();

    public abstract long getLong60();

    public abstract long getLong61();

    public abstract long getLong62();

    public abstract long getLong63();

    public abstract long getLong64();

    public abstract long getLong65();

    public abstract long getLong66();

    public abstract java.lang.String getString67();

    public abstract long getLong68();

    public abstract long getLong69();

    public abstract long getLong70();

    public abstract long getLong71();

    public abstract java.lang.String getString72();

    public abstract long getLong73();

    public abstract long getLong74();

    public abstract java.lang.String getString75();
}
