package app.core;

import java.util.Map;
import java.util.Set;

/**
 * A map that also offers an inverse view from values to keys.
 */
public interface BiMap<K, V>
    extends Map<K, V> {

  V forcePut(K key, V value);

  BiMap<V, K> inverse();

  /**
   * values returns a Set, so a value cannot appear in it twice.
   */
  @Override
  Set<V> values();
}
