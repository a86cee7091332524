/*
 * Treats int and long bit patterns as unsigned values for comparison, conversion to double, and
 * conversion to text in a chosen radix.
 */
package app.core;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedNumbersKt {
    public static final int compareUnsignedInt(int left, int right) {
        // Flipping the sign bit maps unsigned order onto signed order: -1 (all ones) becomes
        // Integer.MAX_VALUE and 1 becomes MIN_VALUE+1, so -1 ranks above 1.
        return Intrinsics.compare(left ^ Integer.MIN_VALUE, right ^ Integer.MIN_VALUE);
    }

    public static final int compareUnsignedLong(long left, long right) {
        return Intrinsics.compare(left ^ Long.MIN_VALUE, right ^ Long.MIN_VALUE);
    }

    public static final double unsignedLongToDouble(long value) {
        // The upper 53 bits convert to double exactly and are scaled by 2048; the low 11 bits are
        // then added back.
        return ((value >>> 11) * 2048.0d) + (value & 2047);
    }

    public static final String unsignedLongToString(long value, int radix) {
        if (value >= 0) {
            return Long.toString(value, CharsKt.checkRadix(radix));
        }
        // negative as signed: divide the unsigned value by the radix without overflow
        long divisor = radix;
        // Example, radix 10 and value -1: quotient 1844674407370955160 and remainder 15 become
        // 1844674407370955161 and 5, giving "18446744073709551615".
        long quotient = ((value >>> 1) / divisor) << 1;
        long remainder = value - (divisor * quotient);
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient++;
        }
        StringBuilder builder = new StringBuilder();
        String quotientText = Long.toString(quotient, CharsKt.checkRadix(radix));
        builder.append(quotientText);
        String remainderText = Long.toString(remainder, CharsKt.checkRadix(radix));
        builder.append(remainderText);
        return builder.toString();
    }
}
