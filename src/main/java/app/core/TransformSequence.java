/*
 * Lazily maps each element of a source sequence through a transformer function. Every iterator
 * call opens a fresh iterator on the source, so the sequence can be walked again whenever the
 * source allows it. The transformer runs once per next call and never in hasNext. The returned
 * iterators are read-only.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * 序列转换实现
 */
public final class TransformSequence<T, R> implements Sequence<R> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;

    public TransformSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    /**
     * These static accessors let the local iterator class read the private fields.
     */
    public static final Sequence getSequence(TransformSequence owner) {
      return owner.sequence;
   }

   public static final Function1 getTransformer(TransformSequence owner) {
      return owner.transformer;
   }

    public Iterator<R> iterator() {
        final class TransformIterator implements Iterator<R>, KMappedMarker {
            private final Iterator<T> iterator;

            public TransformIterator() {
                this.iterator = TransformSequence.getSequence(TransformSequence.this).iterator();
            }

            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            public R next() {
                // Each call consumes one source element; calling next past the end fails in the
                // same way the source iterator does.
                return (R) TransformSequence.getTransformer(TransformSequence.this).invoke(this.iterator.next());
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return (Iterator)(new TransformIterator());
    }
}
