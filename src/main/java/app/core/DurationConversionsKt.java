/*
 * Converts a long amount between Kotlin DurationUnit values through their
 * java.util.concurrent.TimeUnit; both methods have the same body.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

class DurationConversionsKt {
    public static final long convertDurationValue(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and clamps to Long.MAX_VALUE or Long.MIN_VALUE on
        // overflow, so 1500 milliseconds converted to seconds gives 1.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }
}
