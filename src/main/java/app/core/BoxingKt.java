/*
 * Static helpers that box int, boolean, float and long values; the boolean one uses
 * Boolean.valueOf, the others construct new wrapper instances.
 */
package app.core;

public final class BoxingKt {
    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Float boxFloat(float f) {
        return new Float(f);
    }

    public static final Long boxLong(long l) {
        return new Long(l);
    }
}
