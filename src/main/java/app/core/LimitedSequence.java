/*
 * Lazy sequence that skips the first count elements of a wrapped sequence. drop and take fold
 * further skips or limits into one wrapper over the original sequence instead of stacking
 * wrappers. iterator skips only when an element is first requested.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.TakeSequence;
import java.util.Iterator;

/**
 * A sequence that skips the first [count] elements of the underlying [sequence].
 */
public final class LimitedSequence<T> implements Sequence<T>, DropTakeSequence<T> {

    private final Sequence<T> sequence;

    /**
     * Number of leading elements to skip; the constructor rejects negative values.
     */
    private final int count;

    public LimitedSequence(Sequence<? extends T> sequence, int count) {
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // Counts add: dropping 2 from a sequence that already skips 3 gives one skipping 5 of the
        // original. If the sum overflows int and turns negative, the result wraps this sequence
        // and skips n more.
        int newCount = this.count + n;
        return (newCount < 0) ? new LimitedSequence<>(this, n)
                : new LimitedSequence<>(this.sequence, newCount);
    }

    @Override
    public Sequence<T> take(int n) {
        int newCount = this.count + n;
        // Without overflow this yields the original's elements from index count up to count + n
        // exclusive; with count 3 and n 4, that is indices 3 to 6.
        return (newCount < 0) ? new TakeSequence<>(this, n)
                : new SubSequence<>(this.sequence, this.count, newCount);
    }

    @Override
    public Iterator<T> iterator() {
        final class LimitedIterator implements Iterator<T>, KMappedMarker {

            private final Iterator<T> iterator;

            private int remaining;

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            private final void skipRemaining() {
                // Skipping happens at most once overall, since remaining only decreases; a source
                // shorter than count leaves hasNext false.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    --remaining;
                }
            }

            @Override
            public boolean hasNext() {
                skipRemaining();
                return iterator.hasNext();
            }

            @Override
            public T next() {
                skipRemaining();
                return iterator.next();
            }

            LimitedIterator(LimitedSequence<T> limited) {
                this.iterator = LimitedSequence.getSequence(limited).iterator();
                this.remaining = LimitedSequence.getCount(limited);
            }
        }

        return new LimitedIterator(this);
    }

    public static final int getCount(LimitedSequence limitedSequence) {
        return limitedSequence.count;
    }

    public static final Sequence getSequence(LimitedSequence limitedSequence) {
        return limitedSequence.sequence;
    }
}
