/*
 * Read-only list view over another ChainedList: get, getItemAt, size and getBackingList forward to
 * the delegate, and iterators are built over this view. The add, set and remove methods inherited
 * from AbstractList throw UnsupportedOperationException, and changes in the delegate show through.
 * copyList returns the same view, not a snapshot.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Unmodifiable list view that delegates to another {@link ChainedList}.
 */
@Deprecated
public final class StringSource extends AbstractList implements RandomAccess, ChainedList {
    private final ChainedList delegate;

    public StringSource(ChainedList delegate) {
        this.delegate = delegate;
    }

    /**
     * Gives code in this package access to the wrapped list behind a view.
     */
    static ChainedList unwrap(StringSource source) {
        return source.delegate;
    }

    /**
     * Always returns {@code this}.
     */
    @Override
    public ChainedList copyList() {
        return this;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public List getBackingList() {
        return delegate.getBackingList();
    }

    @Override
    public Iterator iterator() {
        return new StringSetIterator(this);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public Object getItemAt(int index) {
        return delegate.getItemAt(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

}
