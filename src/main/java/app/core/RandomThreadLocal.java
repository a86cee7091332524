/*
 * ThreadLocal that gives each thread its own default-constructed Random, created the first time
 * that thread calls get.
 */
package app.core;

import java.util.Random;

/**
 * 每个线程持有独立的Random实例
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {

    RandomThreadLocal() {
        super();
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
