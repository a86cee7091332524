/*
 * Packs a duration into one long by doubling a value and putting a flag in the low bit, then hands
 * the result to DurationBits.fromRaw. Flag 0 comes from encodeNanos and flag 1 from
 * encodeInfinite. Each conversion checks a range first and falls back to the flag-1 form, with a
 * clamped or divided value, when the nanosecond form would not fit.
 */
package app.core;

import kotlin.time.DurationUnit;

public final class DurationsKt {
    public static final long rawWithFlag(long mantissa, int intFlag) {
        return encodeWithFlag(mantissa, intFlag);
    }

    public static final long rawInfinite(long mantissa) {
        return encodeInfinite(mantissa);
    }

    public static final long rawFromMillis(long millis) {
        return encodeMillisRange(millis);
    }

    public static final long rawFromNanos(long nanos) {
        return encodeNanos(nanos);
    }

    public static final long rawFromMicros(long micros) {
        return encodeMicros(micros);
    }

    public static final long millisToNanos(long mantissa) {
        return multiplyByMillion(mantissa);
    }

    public static final long nanosToMillis(long mantissa) {
        return divideByMillion(mantissa);
    }

    private static final long encodeWithFlag(long mantissa, int intFlag) {
        // intFlag fits cleanly in the low bit only when it is 0 or 1; for example, mantissa 7 with
        // flag 1 gives 15.
        return DurationBits.fromRaw(mantissa * 2L + (long)intFlag);
    }

    private static final long encodeInfinite(long mantissa) {
        return DurationBits.fromRaw(mantissa * 2L + 1L);
    }

    private static final long encodeMillisRange(long millis) {
        // Example: 5 ms becomes 5,000,000 ns and then raw 10,000,000. The bounds keep both the
        // product and the doubling inside long range: 4,611,686,018,426 ms becomes
        // 9,223,372,036,852,000,000 once doubled.
        return -4611686018426L <= millis && millis < 4611686018427L ? encodeNanos(multiplyByMillion(millis)) : encodeInfinite(MathUtils.clamp(millis, -4611686018427387903L, 4611686018427387903L));
    }

    private static final long encodeNanos(long nanos) {
        return DurationBits.fromRaw(nanos * 2L);
    }

    private static final long encodeMicros(long micros) {
        return -4611686018426999999L <= micros && micros < 4611686018427000000L ? encodeNanos(micros) : encodeInfinite(divideByMillion(micros));
    }

    private static final long multiplyByMillion(long mantissa) {
        return mantissa * 1000000L;
    }

    private static final long divideByMillion(long mantissa) {
        // Integer division truncates toward zero, so 1,999,999 gives 1 and -1,500,000 gives -1.
        return mantissa / 1000000L;
    }

    public static final long toRawFromUnit(int value, DurationUnit unit) {
        // Units up to SECONDS go straight to nanoseconds, because even Integer.MAX_VALUE seconds
        // is only about 2.1e18 ns, well inside the nanosecond range.
        return unit.compareTo(DurationUnit.SECONDS) <= 0 ? encodeNanos(DurationConversionsKt.convertDurationUnitOverflow((long)value, unit, DurationUnit.NANOSECONDS)) : toRawFromUnitLong((long)value, unit);
    }

    public static final long toRawFromUnitLong(long value, DurationUnit unit) {
        DurationUnit precisionUnit = DurationUnit.NANOSECONDS;
        // Expresses the nanosecond bound in the caller's unit, so the range is checked before any
        // conversion can overflow.
        long thresholdValue = DurationConversionsKt.convertDurationUnitOverflow(4611686018426999999L, precisionUnit, unit);
        if (-thresholdValue <= value && value <= thresholdValue) {
            return encodeNanos(DurationConversionsKt.convertDurationUnitOverflow(value, unit, precisionUnit));
        } else {
            long milliseconds = DurationConversionsKt.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS);
            return encodeInfinite(MathUtils.clamp(milliseconds, -4611686018427387903L, 4611686018427387903L));
        }
    }
}
