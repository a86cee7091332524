/*
 * A Kotlin Random that sends every call to the current thread's ThreadLocalRandom, so threads
 * never share generator state. getImpl hands the same per-thread generator to any method the base
 * class doesn't override. Each call looks up current() again rather than caching it, because the
 * generator differs per thread.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomImpl extends AbstractPlatformRandom {
    @Override // app.core.RandomSource
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override // app.core.RandomSource
    public int nextInt(int from, int until) {
        // until is exclusive, and from must be less than until, or ThreadLocalRandom throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // app.core.RandomSource
    public double nextDouble(double until) {
        // until must be positive; results fall in [0, until).
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override // app.core.RandomSource
    public long nextLong(long until) {
        // until must be positive; results fall in [0, until).
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override // app.core.RandomSource
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
