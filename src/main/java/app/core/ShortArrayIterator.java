/*
 * Iterates a short array in order, counting index from 0. Reading past the end throws
 * NoSuchElementException instead of the array exception, and hasNext becomes false once index
 * reaches the length.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.Intrinsics;

final class ShortArrayIterator extends ShortIterator {
    private final short[] array;
    private int index;

    public ShortArrayIterator(short[] array) {
        super();
        Intrinsics.checkNotNullParameter( array, "array");
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at the length and hasNext stays false, and every
            // later call throws again.
            --index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
