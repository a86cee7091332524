/*
 * Static argument checks and comparisons. The require methods return their argument unchanged or
 * throw, and the compare methods return -1, 0 or 1. EQUALS exposes equalsNullSafe as an RxJava
 * BiPredicate.
 */
package app.core;

public final class ComparisonUtils {
    static final io.reactivex.functions.BiPredicate<Object, Object> EQUALS = new EqualsEquivalence();

    public static <T> T requireNonNull(T value, String message) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException(message);
    }

    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        // For example, requirePositive(0, "count") throws with the message "count > 0 required but
        // it was 0".
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    public static int compareInts(int first, int second) {
        // Comparisons are used instead of first - second, which would overflow for
        // Integer.MIN_VALUE and 1.
        return first < second ? -1 : first > second ? 1 : 0;
    }

    public static long requirePositiveLong(long value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    public static int compareLongs(long first, long second) {
        return first < second ? -1 : first > second ? 1 : 0;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        // Two nulls are equal, a null against a non-null is false, and otherwise a's equals
        // decides.
        return a == b || (a != null && a.equals(b));
    }

    static final class EqualsEquivalence implements io.reactivex.functions.BiPredicate<Object, Object> {
        EqualsEquivalence() {
        }

        @Override
        public boolean test(Object a, Object b) {
            return ComparisonUtils.equalsNullSafe(a, b);
        }
    }
}
