/*
 * Recycles ActionListener2 instances. obtain reuses a queued object when one exists and otherwise
 * calls newInstance. recycle keeps returned objects only up to 20 and drops any beyond that.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

abstract class ObjectPool<T extends ActionListener2> {
    private final Queue<T> pool = createQueue(20);

    public static <T> Queue<T> createQueue(int capacity) {
        return new ArrayDeque<>(capacity);
    }

    T obtain() {
        T t = pool.poll();
        return t == null ? newInstance() : t;
    }

    abstract T newInstance();

    public void recycle(T obj) {
        if (pool.size() < 20) {
            pool.offer(obj);
        }
    }
}
