package app.core;

import kotlin.math.MathKt;

/**
 * Rounds ruler lengths and pixel values half up to the nearest int (Kotlin's roundToInt).
 */
public final class RoundUtils {
    private RoundUtils() {
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDouble(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundMmPixels(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundInchPixels(double value) {
        return MathKt.roundToInt(value);
    }
}
