package app.core;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Random source that gives each thread its own Random, so threads do not contend on one shared
 * instance.
 */
public final class RandomProvider extends AbstractPlatformRandom {

    private final RandomThreadLocal randomHolder = new RandomThreadLocal();

    public RandomProvider() {
        super();
    }

    /**
     * Gets thread-local [java.util.Random] instance used as an implementation of this [Random].
     */
    @Override
    public Random getImpl() {
        // The first call on a thread creates that thread's instance lazily.
        return randomHolder.get();
    }
}
