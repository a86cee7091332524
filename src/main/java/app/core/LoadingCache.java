package app.core;

import com.google.common.base.Function;
import com.google.common.cache.Cache;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

/**
 * A cache that loads the value for a key when it is requested.
 */
public interface LoadingCache<K, V> extends Cache<K, V>, Function<K, V> {

  /**
   * Returns the value associated with {@code key} in this cache, first loading that value if
   * necessary.
   *
   * @throws ExecutionException if a checked exception was thrown while loading the value
   */
  V get(K key) throws ExecutionException;

  /**
   * Returns the value associated with {@code key} in this cache, first loading that value if
   * necessary. Unlike {@link #get}, this method does not throw a checked exception.
   */
  V getUnchecked(K key);

  /**
   * Returns a map of the values associated with {@code keys}, loading those values if
   * necessary.
   *
   * @throws ExecutionException if a checked exception was thrown while loading the values
   */
  ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException;

  /** Loads a new value for key {@code key}. */
  void refresh(K key);

  /**
   * @deprecated use {@link #get} or {@link #getUnchecked} instead.
   */
  @Deprecated
  @Override
  V apply(K key);
}
