/*
 * Base for read-only list iterators: add and set are final and always throw
 * UnsupportedOperationException, and UnmodifiableIterator makes remove throw as well.
 */
package app.core;

import com.google.common.collect.UnmodifiableIterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    protected ImmutableListIterator() {
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
