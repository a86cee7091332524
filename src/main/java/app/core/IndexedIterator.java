/*
 * Walks an IndexedSequence from position 0 by calling size and elementAt. size is read again on
 * every call, so the bounds follow the sequence if its size changes.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

final class IndexedIterator implements Iterator {
    final IndexedSequence sequence;
    private int index;

    IndexedIterator(IndexedSequence sequence) {
        Objects.requireNonNull(sequence);
        this.sequence = sequence;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        IndexedSequence sequence = this.sequence;
        return index < sequence.size();
    }

    @Override
    public final Object next() {
        IndexedSequence sequence = this.sequence;
        if (this.index >= sequence.size()) {
            int index = this.index;
            // 21 is the length of "Out of bounds index: ", so for index 7 the builder gets room
            // for 22 characters.
            int capacity = String.valueOf(index).length() + 21;
            String message = new StringBuilder(capacity).append("Out of bounds index: ").append(index).toString();
            throw new NoSuchElementException(message);
        }
        // The index advances before elementAt runs, so a position is still skipped when elementAt
        // throws.
        return sequence.elementAt(this.index++);
    }
}
