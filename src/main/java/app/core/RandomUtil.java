package app.core;

import java.util.Random;

/**
 * Returns a pseudo-random long in the range [head, tail) using one shared Random.
 */
public class RandomUtil {
    private static Random random;

    static {
        Random random2 = new Random();
        RandomUtil.random = random2;
    }

    public static long nextInRange(long head, long tail) {
        // The remainder lies strictly between -(tail-head) and tail-head, abs() brings it into [0,
        // span), and head shifts it. For head 10 and tail 15, a remainder of -3 gives 13. Equal
        // bounds divide by zero and throw ArithmeticException.
        return Math.abs(random.nextLong() % (tail - head)) + head;
    }
}
