package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.cache.CacheEntity;

import java.util.List;

/**
 * Reads and writes okgo CacheEntity rows in the "cache" table.
 */
public class AppCacheManager extends BaseDao<CacheEntity<?>> {
    public static AppCacheManager getInstance() {
        // The instance is created on the first getInstance call, when InstanceHolder is
        // initialized.
        return InstanceHolder.get();
    }

    private AppCacheManager() {
        super(new CacheDatabaseHelper());
    }

    @Override
    public String getTableName() {
        return "cache";
    }

    /**
     * get a cache object from DB by a given key.
     *
     * @param key the given key
     * @return the cache object
     */
    public CacheEntity<?> findByKey(final String key) {
        // A null key returns null without querying. If several rows match, the first one is
        // returned.
        if (key == null) return null;
        List<CacheEntity<?>> cacheEntities = query("key=?", new String[]{key});
        return cacheEntities.size() > 0 ? cacheEntities.get(0) : null;
    }

    @Override
    public ContentValues toContentValues(CacheEntity<?> cacheEntity) {
        return CacheEntity.getContentValues(cacheEntity);
    }

    @Override
    public CacheEntity<?> fromCursor(Cursor cursor) {
        return CacheEntity.parseCursorToBean(cursor);
    }

    /**
     * whether the given key exists in DB
     *
     * @param key the given key
     * @return true: the given key exists / false: does not exists
     */
    public boolean existsByKey(final String key) {
        // A null key returns false without querying.
        if (key == null) return false;
        return exists("key=?", new String[]{key});
    }

    /**
     * insert cache to DB
     *
     * @param key   the given key
     * @param cache the given cache object
     */
    public <T> CacheEntity<T> saveWithKey(String key, CacheEntity<T> cache) {
        // Overwrites any key already set on cache. The same object is returned after saving.
        cache.setKey(key);
        save(cache);
        return cache;
    }

    /**
     * delete the cache of the given key from DB
     *
     * @param key the given key (for a request without its own cache key, its URL)
     * @return true: a row was deleted
     */
    public boolean removeCache(final String key) {
        if (key == null) return false;
        return helper.getWritableDatabase().delete(getTableName(), "key=?", new String[]{key}) > 0;
    }

    private static class InstanceHolder {
        private static final AppCacheManager INSTANCE = new AppCacheManager();

        static AppCacheManager get() {
            return InstanceHolder.INSTANCE;
        }
    }
}
