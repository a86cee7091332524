package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base class for model caches.
 *
 * @param <TModel> The type of the model to be cached.
 * @param <CacheClass> The class used as the cache for the model.
 */
public abstract class ModelCache<TModel, CacheClass> {
    private CacheClass cache;

    /**
     * The cache object is required to be non-null and is held for the lifetime of this instance.
     */
    public ModelCache(@NonNull CacheClass cache) {
        this.cache = cache;
    }

    /**
     * Get the base cache object.
     * @return the object used as the cache.
     */
    public CacheClass getCache() {
        return cache;
    }

    /**
     * Put a model into the cache.
     */
    public abstract void store(@Nullable Object key, @NonNull TModel model);

    /**
     * Clear the cache
     */
    public abstract void clear();

    /**
     * Load a model from the cache.
     */
    public abstract TModel load(@Nullable Object key);
}
