/*
 * Memory cache contract for Glide resources keyed by Key. put and remove return nullable
 * resources, and trimMemory and clearMemory shrink the cache. A registered RemovalListener
 * receives each removed resource.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceMemoryCache {
    void trimMemory(int level);

    void clearMemory();

    @Nullable
    Resource<?> remove(@NonNull Key key);

    void setResourceRemovedListener(@NonNull RemovalListener listener);

    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    interface RemovalListener {
        void onResourceRemoved(@NonNull Resource<?> resource);
    }
}
