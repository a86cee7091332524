package app.core;

import java.util.NoSuchElementException;

import app.core.pe3;

final class ShortArrayIterator extends AbstractShortIterator {
    private final short[] array;
    private int index;

    public ShortArrayIterator(short[] array) {
        super();
        pe3.h( array, "array");
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            short value = array[index++];
            return value;
        } catch (ArrayIndexOutOfBoundsException e) {
            --index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
