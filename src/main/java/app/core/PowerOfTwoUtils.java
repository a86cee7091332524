package app.core;

/**
 * Provides utility methods for computations related to powers of two.
 */
public final class PowerOfTwoUtils {

    /**
     * Find the next power of two
     * greater than the input value {@code n} or the input value if it is already a power of two.
     *
     * @param n must be greater than 0
     * @return the next power of two
     */
    public static int nextPowerOfTwo(int n) {
        // Example: n=5 gives 1<<(32-29)=8. n=1 gives 1<<0=1, because numberOfLeadingZeros(0) is
        // 32.
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }
}
