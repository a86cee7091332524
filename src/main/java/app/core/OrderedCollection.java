/*
 * A closed range over comparable values, with its own ordering test, membership test and emptiness
 * check.
 */
package app.core;

public interface OrderedCollection<T extends Comparable<T>> extends kotlin.ranges.ClosedRange<T> {
   boolean isOrdered(T first, T second);

   boolean contains(T value);

   @Override
   boolean isEmpty();
}
