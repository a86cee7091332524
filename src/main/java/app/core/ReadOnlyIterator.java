/*
 * Iterator base for subclasses that supply hasNext and next; remove is final and always throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  protected ReadOnlyIterator() {}

  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
