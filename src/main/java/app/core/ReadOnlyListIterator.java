package app.core;

import java.util.ListIterator;

/**
 * Iterator implementation that throws {@code UnsupportedOperationException} for modification
 * operations.
 */
public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {

  /**
   * Subclasses provide navigation; every mutating operation is blocked.
   */
  protected ReadOnlyListIterator() {}

  /**
   * Always throws {@code UnsupportedOperationException} for this read-only {@code ListIterator}.
   */
  @Deprecated
  @Override
  public final void add(Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * Always throws {@code UnsupportedOperationException} for this read-only {@code ListIterator}.
   */
  @Deprecated
  @Override
  public final void set(Object element) {
    throw new UnsupportedOperationException();
  }
}
