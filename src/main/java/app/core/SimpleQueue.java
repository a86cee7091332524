/*
 * Minimal queue contract in which poll may throw a checked exception.
 */
package app.core;

public interface SimpleQueue<T> {
  boolean offer(T value);
  T poll() throws Exception;
  boolean isEmpty();
  void clear();
}
