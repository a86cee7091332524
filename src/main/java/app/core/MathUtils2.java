/*
 * Static max and min helpers over one fixed argument plus a varargs tail, so an empty tail returns
 * the first argument unchanged. The Kotlin null checks throw on a null array or on null
 * comparables.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

class MathUtils2 extends BaseMath {
    public static float maxFloat(float a, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float max = a;
        for (float value : other) {
            // Math.max returns NaN when either argument is NaN, so a NaN anywhere in the tail
            // makes the result NaN.
            max = Math.max(max, value);
        }
        return max;
    }

    public static int maxInt(int a, int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int max = a;
        for (int value : other) {
            max = Math.max(max, value);
        }
        return max;
    }

    public static <T extends Comparable<? super T>> T max(T a, T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Ties return a, so for two equal values the first argument is the one returned.
        return a.compareTo(b) < 0 ? b : a;
    }

    public static float minFloat(float a, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float min = a;
        for (float value : other) {
            min = Math.min(min, value);
        }
        return min;
    }
}
