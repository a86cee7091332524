/*
 * Static helpers for bit arithmetic, seeding XorWowRandom and rejecting empty ranges.
 */
package app.core;

import kotlin.random.Random;
import kotlin.random.XorWowRandom;

public final class RandomFactory {

    /**
     * Convert this signed Int to unsigned Int and takes upper [bitCount] bits.
     */
    public static final int takeUpperBits(int value, int bitCount) {
        // The mask -bitCount >> 31 is all ones for a positive bitCount and 0 for bitCount 0. This
        // makes bitCount 0 return 0, whereas a bare shift by 32 would return the value unchanged.
        // Example: value -1 with bitCount 4 gives 0xFFFFFFFF >>> 28, which is 15.
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public static final int floorLog2(int value) {
        // For example, 8 and 10 both give 3, and 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final Random createXorWowRandom(long seed) {
        // The low 32 bits and the high 32 bits of the seed become the two int seeds.
        return new XorWowRandom((int) seed, (int) (seed >> 32));
    }

    public static final String emptyRangeMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final void checkDoubleRangeNotEmpty(double from, double until) {
        // The negated test also rejects NaN bounds, because any comparison with NaN is false.
        if (!(until > from)) {
            String message = emptyRangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkIntRangeNotEmpty(int from, int until) {
        if (until <= from) {
            String message = emptyRangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkLongRangeNotEmpty(long from, long until) {
        if (until <= from) {
            String message = emptyRangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
