/*
 * Fixed-capacity stack of reusable objects. release pushes onto the top, and acquire pops the most
 * recently released object or returns null when the pool is empty.
 */
package app.core;

public class SimplePool<T> {
    /**
     * Slots 0 to size-1 hold pooled objects; acquire nulls each slot it vacates.
     */
    private final Object[] items;
    private int size;

    public SimplePool(int max) {
        boolean valid;
        if (max > 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (valid) {
            this.items = new Object[max];
        } else {
            // A non-positive capacity is rejected, so items always has at least one slot.
            throw new IllegalArgumentException(("The max pool size must be > 0").toString());
        }
    }

    /**
     * Linear scan by reference identity, not equals, over the occupied slots only.
     */
    private final boolean contains(T t) {
        int count = this.size;
        Object[] pooled = this.items;

        for(int index = 0; index < count; ++index) {
            if (pooled[index] == t) {
                return true;
            }
        }

        return false;
    }

    public T acquire() {
        int index = this.size;
        T item;
        if (index > 0) {
            index += -1;
            Object[] pooled = this.items;
            item = (T) pooled[index];
            // Clearing the slot keeps the pool from holding a reference to an object it has handed
            // out.
            pooled[index] = null;
            this.size = index;
        } else {
            item = null;
        }

        return item;
    }

    public boolean release(T t) {
        if (this.contains(t)) {
            throw new IllegalStateException(("Already in the pool!").toString());
        }
        int count = this.size;
        Object[] pooled = this.items;
        // Example with max 2: releasing a and b fills both slots, releasing c returns false and c
        // is not kept, and acquire then returns b. Releasing an object already in the pool throws
        // instead.
        if (count < pooled.length) {
            pooled[count] = t;
            this.size = count + 1;
            return true;
        }
        return false;
    }
}
