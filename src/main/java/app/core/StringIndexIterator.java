/*
 * Reads the owner's string again on every call, so the bounds follow its current value rather than
 * its length when the iterator was created.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Iterates over the character positions of a {@link StringValue}, yielding each index as a new value.
 */
final class StringIndexIterator implements Iterator {
    final StringValue owner;
    private int index;

    StringIndexIterator(StringValue owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        String value = owner.getValue();
        return index < value.length();
    }

    @Override
    public final Object next() {
        String value = owner.getValue();
        int index = this.index;
        if (index >= value.length()) {
            throw new NoSuchElementException();
        }
        this.index = index + 1;
        // Yields positions, not characters: for "abc" the values are "0", "1" and "2", each in a
        // new StringValue.
        String text = String.valueOf(index);
        return new StringValue(text);
    }
}
