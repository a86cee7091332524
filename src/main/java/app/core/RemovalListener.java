package app.core;

import com.google.common.cache.RemovalNotification;

/**
 * A listener which is notified when an entry is removed from a cache.
 *
 * @see RemovalNotification
 */
public interface RemovalListener<K, V> {
  /**
   * Notifies the listener that a removal occurred.
   */
  void onRemoval(RemovalNotification<K, V> notification);
}
