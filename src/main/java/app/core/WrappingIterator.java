/*
 * Adapts an iterator of T into one of WrappedElement by wrapping each element from the delegate in
 * a new ValueElement; hasNext and remove pass straight through.
 */
package app.core;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<WrappedElement> {
    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public WrappedElement next() {
        return new ValueElement<T>(delegate.next());
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
