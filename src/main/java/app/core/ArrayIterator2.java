/*
 * Read-only iterator over an array, moving from index 0 upward. hasNext compares the index with
 * the array length. next reads the slot and advances the index. Calling it past the end turns the
 * array bounds error into NoSuchElementException. remove always throws.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

final class ArrayIterator2<T> implements Iterator<T>, KMappedMarker {
    private int index;
    private final T[] array;

    public ArrayIterator2(T[] objArr) {
        this.array = objArr;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment made before the failed read, so the index stays at the array
            // length and hasNext keeps returning false. For example, with length 2 the index goes
            // 2 → 3 → 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
