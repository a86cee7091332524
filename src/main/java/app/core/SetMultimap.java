/*
 * Multimap whose views are typed as Set, so each key keeps distinct values.
 */
package app.core;

import com.google.common.collect.Multimap;
import java.util.Map;
import java.util.Set;

/**
 * 同一个键下的值以Set保存的多值映射
 */
public interface SetMultimap<K, V> extends Multimap<K, V> {
    Set<V> get(K key);

    @Override
    Set<V> removeAll(Object key);

    @Override
    Set<V> replaceValues(K key, Iterable<? extends V> values);

    @Override
    Set<Map.Entry<K, V>> entries();
}
