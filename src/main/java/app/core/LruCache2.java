/*
 * Size-bounded cache that evicts the least recently accessed entries first. A LinkedHashMap in
 * access order keeps the eldest entry first. Each put adds the entry's size and then trims back to
 * the limit, reporting dropped values to onItemEvicted. get, put, remove and evictToSize are
 * synchronized on the instance.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    private final long maxSize;
    private long limit;
    private long currentSize;
    /**
     * With access order set by the third argument true, both get and put move a key to the end, so
     * iteration starts at the least recently used entry.
     */
    private final Map<T, CacheEntry<Y>> map = new LinkedHashMap<>(100, 0.75F, true);

    static final class CacheEntry<Y> {
        final Y value;
        final int size;

        CacheEntry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }


    public LruCache2(long size) {
        this.maxSize = size;
        this.limit = size;
    }

    private void trimToLimit() {
        evictToSize(limit);
    }

    public void evictAll() {
        // Evicting down to 0 removes every entry, and each one is reported to onItemEvicted.
        evictToSize(0L);
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        CacheEntry<Y> cacheEntry = map.get(key);
        return cacheEntry != null ? cacheEntry.value : null;
    }

    public synchronized long getLimit() {
        return limit;
    }

    /**
     * Counting each entry as 1 makes the limit a maximum entry count unless a subclass overrides
     * this.
     */
    protected int sizeOf(@Nullable Y value) {
        return 1;
    }

    protected void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = sizeOf(item);
        // An item whose size reaches the whole limit is never stored, is reported as evicted at
        // once, and leaves any existing entry under the key untouched; with size 1 and limit 1,
        // every put takes this path.
        if (itemSize >= limit) {
            onItemEvicted(key, item);
            return null;
        } else {
            if (item != null) {
                currentSize = currentSize + itemSize;
            }

            // A null item is stored as a null entry and adds no size.
            CacheEntry<Y> old = map.put(key, item == null ? null : new CacheEntry<>(item, itemSize));
            if (old != null) {
                currentSize = currentSize - old.size;
                // The replaced value is reported only when it differs from the new one, so
                // re-putting an equal value fires no callback.
                if (!old.value.equals(item)) {
                    onItemEvicted(key, old.value);
                }
            }
            // With limit 3 and size 1 each, putting A, B and C keeps all three; putting D raises
            // the size to 4 and evicts A, unless A has been read since.
            trimToLimit();
            return old != null ? old.value : null;
        }
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        CacheEntry<Y> value = map.remove(key);
        if (value == null) {
            return null;
        } else {
            currentSize = currentSize - value.size;
            return value.value;
        }
    }

    protected synchronized void evictToSize(long targetSize) {
        while(currentSize > targetSize) {
            Iterator<Map.Entry<T, CacheEntry<Y>>> iterator = map.entrySet().iterator();
            // The first entry in iteration is the least recently used; it is removed through the
            // iterator before being reported.
            Map.Entry<T, CacheEntry<Y>> last = iterator.next();
            CacheEntry<Y> toRemove = last.getValue();
            currentSize = currentSize - toRemove.size;
            T key = last.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove.value);
        }
    }
}
