/*
 * Sets up Glide's disk LRU cache under the app cache directory. The directory is resolved lazily
 * through the getter, not when the object is constructed.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageManagerDiskCache extends DiskLruCacheFactory {
    public ImageManagerDiskCache(final Context context) {
        // 262144000 bytes is 250 × 1024 × 1024, which is 250 MiB.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCache(final Context context, final String directoryName, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override 
            public File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                // If getCacheDir returns null, null is returned so the factory has no directory.
                if (cacheDir == null) {
                    return null;
                }
                String str = directoryName;
                // A null directory name uses the cache root itself instead of a subfolder.
                if (str != null) {
                    return new File(cacheDir, str);
                }
                return cacheDir;
            }
        }, diskCacheSize);
    }
}
