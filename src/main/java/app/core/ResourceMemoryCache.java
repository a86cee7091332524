package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceMemoryCache {
    void trimMemory(int level);

    void clearMemory();

    @Nullable
    CachedResource<?> remove(@NonNull CacheKey key);

    void setResourceRemovedListener(@NonNull RemovalListener listener);

    @Nullable
    CachedResource<?> put(@NonNull CacheKey key, @Nullable CachedResource<?> resource);

    interface RemovalListener {
        void onResourceRemoved(@NonNull CachedResource<?> resource);
    }
}
