package app.core;

/**
 * A cache with explicit lock/unlock and accessors that work without taking the lock.
 *
 * @param <K> key Type
 * @param <T> item type to be cached.
 */
public interface LockableCache<K, T> {

    void reserveRoom(int size);

    void lock();

    void unlock();

    T get(K key);

    /**
     * The NoLock variants skip locking, so the caller must hold the lock or accept races.
     */
    T getNoLock(K key);

    void put(K key, T item);

    void putNoLock(K key, T item);

    void clear();
}
