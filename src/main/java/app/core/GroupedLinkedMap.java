package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A specialized data structure that maintains a set of {@link LinkedEntry linked lists}.
 *
 * @param <K> The type of key to uniquely identify groups of values.
 * @param <V> The type of value.
 */
class GroupedLinkedMap<K extends ActionListener2, V> {

  /**
   * Sentinel of a circular list. head.next is the most recently read group, and head.prev is the
   * end that evict takes from first.
   */
  private final LinkedEntry<K, V> head = new LinkedEntry<>();

  /**
   * Holds one entry per key by equals/hashCode. A key passed again is never stored a second time.
   */
  private final Map<K, LinkedEntry<K, V>> keyIndex = new HashMap<>();

  private void makeHead(LinkedEntry<K, V> entry) {
    // Unlinking first lets an entry move from anywhere in the list. For a new self-linked entry,
    // the unlink does nothing.
    removeEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    updateEntry(entry);
  }

  private void makeTail(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    updateEntry(entry);
  }

  private static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;
  }

  private static <K, V> void updateEntry(LinkedEntry<K, V> entry) {
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  /**
   * Removes and returns the most recently added value for the given key or {@code null} if no
   * entries have been added for the given key or if all entries have been removed.
   *
   * @param key The key used to group together entries whose values may be returned by this method.
   */
  public V get(K key) {
    LinkedEntry<K, V> entry = keyIndex.get(key);
    // A miss still creates an empty group at the head, so later puts for this key join it.
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      keyIndex.put(key, entry);
    } else {
      key.onAction();
    }

    makeHead(entry);

    // Values come back last-in, first-out. After put(a,1), put(a,2), put(b,3), get(a) returns 2
    // and moves a to the head.
    return entry.removeLast();
  }

  /**
   * Adds the given value for the given key.
   *
   * @param key The key used to group together entries whose values may be returned by {@link
   *     #get(ActionListener2)}.
   * @param value The value to add to the group of entries associated with the given key.
   */
  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyIndex.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      // New groups start at the eviction end, and put never moves an existing group.
      makeTail(entry);
      keyIndex.put(key, entry);
    } else {
      key.onAction();
    }
    entry.add(value);
  }

  public V evict() {
    // Walks from the least recently read group. In the get example, evict then returns 3 from b.
    for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      }

      // We will clean up empty lists.
      removeEntry(last);
      // Empty groups are unlinked and dropped from the index here, and onAction is called on their
      // key.
      keyIndex.remove(last.key);
      last.key.onAction();
    }

    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
      hadAtLeastOneItem = true;
      sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
    }

    if (hadAtLeastOneItem) {
      // Drops the trailing ", " left by the last group.
      sb.delete(sb.length() - 2, sb.length());
    }

    return sb.append(" )").toString();
  }

  private static class LinkedEntry<K, V> {
    final K key;
    private List<V> values;
    LinkedEntry<K, V> next;
    LinkedEntry<K, V> prev;

    LinkedEntry() {
      this(null);
    }

    LinkedEntry(K key) {
      this.next = this;
      this.prev = this;
      this.key = key;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }

    public V removeLast() {
      final int valueSize = size();
      // A values list that is null or empty yields null.
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }
  }
}
