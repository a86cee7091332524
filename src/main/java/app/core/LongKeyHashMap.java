package app.core;

import java.util.Arrays;

/**
 * A hash table that maps long keys to values of type <code>T</code>.
 * <p>
 * The <code>capacity</code> is the number of <i>buckets</i> in the hash table.
 * The hash table is open: in the case of a "hash collision", a single bucket
 * stores multiple entries, which are searched sequentially.
 * <p>
 * When the number of entries exceeds the threshold (4/3 of the current
 * capacity), the hashtable grows by double.
 */
public final class LongKeyHashMap<T> {

    /**
     * The internal capacity of the bucket array.
     */
    private int capacity;

    /**
     * The number of (key, value) entries in the hashtable.
     */
    private int size;

    /**
     * The threshold size of the hashtable when it grows.
     */
    private int threshold;

    /**
     * The internal bucket array.
     */
    private Node<T>[] buckets;

    /**
     * Creates a new hashtable with a default load factor(4/3) and
     * capacity(16);
     */
    public LongKeyHashMap() {
        // Default table of 16 buckets, growing once size exceeds 21 (16*4/3).
        this(16);
    }

    public void clear() {
        size = 0;
        // Keeps the current bucket array, so capacity does not shrink after clear.
        Arrays.fill(buckets, null);
    }

    /**
     * Gets a value from the hashtable.
     *
     * @param key the key with which the value is looked for
     * @return the value for a certain key, <code>null</code> if no value could
     * be found.
     */
    public T get(long key) {
        // Masking the sign bit keeps the slot non-negative before the modulo; capacity must be
        // positive.
        int slot = (hash(key) & 0x7FFFFFFF) % capacity;
        Node<T> p = buckets[slot];
        while (p != null) {
            if (p.key == key) {
                return p.value;
            }
            p = p.next;
        }
        return null;
    }

    /**
     * Puts a new key-value pair into the hashtable. If a entry with the key
     * already exists, the new value replaces the existing one. The threshold
     * will be checked and the table might grow.
     *
     * @param key   the hashtable key under which the value must be stored
     * @param value the value to be stored
     * @return the old value stored under the key, <code>null</code> if there was
     * no such value.
     */
    public T put(long key, T value) {
        int slot = (hash(key) & 0x7FFFFFFF) % capacity;
        Node<T> p = buckets[slot];
        // The new node is pushed onto the head of the chain, keeping the existing entries behind
        // it.
        Node<T> start = p;
        while (p != null) {
            if (p.key == key) {
                T oldValue = p.value;
                p.value = value;
                return oldValue;
            }
            p = p.next;
        }
        buckets[slot] = new Node<T>(key, value, start);
        // Growth doubles capacity; after 16 buckets fill past 21 entries the table becomes 32
        // buckets, threshold 42.
        if ((++size) > threshold) {
            resize(capacity * 2);
        }
        return null;
    }

    /**
     * Ensures that the HashTable is a certain capacity. (HashTable will automatically
     * resize when the specified amount of elements is exceeded.
     *
     * @param capacity the capacity this HashMap can hold with out growing.
     */
    public void ensureCapacity(int capacity) {
        // Adds headroom: ensureCapacity(30) resizes to 50 buckets, threshold 66. This may also
        // shrink the table.
        resize(capacity * 5 / 3);
    }

    /**
     * This method sets the new capacity of the table and refills the hash table.
     *
     * @param capacity the new capacity used for the hashing.
     */
    public void resize(int capacity) {
        Node<T>[] newBuckets = new Node[capacity];
        for (Node<T> node : buckets) {
            Node<T> p = node;
            while (p != null) {
                long key = p.key;
                int location = (hash(key) & 0x7FFFFFFF) % capacity;
                Node<T> newPtr = p.next;
                // Nodes are relinked rather than copied, so chain order can reverse after a
                // resize.
                p.next = newBuckets[location];
                newBuckets[location] = p;
                p = newPtr;
            }
        }
        buckets = newBuckets;
        this.capacity = capacity;
        this.threshold = capacity * 4 / 3;
    }

    /**
     * Folds the upper 32 bits of the key into the lower 32 bits.
     */
    private int hash(long key) {
        // Folding the upper bits in makes keys differing only in the high word land in different
        // slots.
        key ^= key >>> 32;
        return (int) key;
    }

    /**
     * Creates a new LongKeyHashMap with a default load factor.
     *
     * @param size the initial number of buckets for the HashTable.
     */
    public LongKeyHashMap(int size) {
        this.capacity = size;
        this.threshold = size * 4 / 3;
        this.buckets = new Node[size];
    }

    /**
     * The instances of this class represents an entry in the hashtable. It contains
     * a key-value pair and a link to the next entry. The null object is used as the
     * terminator of the list.
     */
    final static class Node<T> {
        /**
         * The "next" line in the list.
         */
        Node<T> next;
        /**
         * The hash key of these entry.
         */
        final long key;
        /**
         * The stored value of this hashtable entry.
         */
        T value;

        /**
         * Creates an entry; the value is set immediately.
         */
        Node(long key, T value, Node<T> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
