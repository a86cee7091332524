/*
 * Walks a byte array as a Kotlin ByteIterator, from index 0 up to the array's length. The array is
 * referenced, not copied, so later writes to it show up in the iteration.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.ByteIterator;

final class ByteArrayIterator extends ByteIterator {
    private final byte[] array;
    private int index;

    public ByteArrayIterator(byte[] array) {
        this.array = array;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // app.core.ByteIterator
    public byte nextByte() {
        try {
            byte[] bArr = this.array;
            int i = this.index;
            // The index is advanced before the read. On overrun the catch steps it back, so
            // repeated calls keep index equal to length and keep raising NoSuchElementException,
            // as the Iterator contract requires.
            this.index = i + 1;
            return bArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
