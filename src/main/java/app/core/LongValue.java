/*
 * Wraps a long in a TypedValue tagged with the primitive long class, Long.TYPE.
 */
package app.core;

public final class LongValue extends TypedValue {
    private LongValue(Class<?> type, Object value) {
        super(type, value, null);
    }

    public static LongValue ofLong(long longValue) {
        return new LongValue(Long.TYPE, longValue);
    }
}
