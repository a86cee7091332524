/*
 * Interface for a file cache keyed by Glide Key, with write taking a FileValidator; getCachedFile
 * and a builder's build may return null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
  interface FileValidator {
    boolean isValid(@NonNull File cacheFile);
  }

  interface DiskCacheBuilder {
    @Nullable
    DiskCache build();
  }

  void write(Key cacheKey, FileValidator validator);

  @Nullable
  File getCachedFile(Key cacheKey);

  void clear();
}
