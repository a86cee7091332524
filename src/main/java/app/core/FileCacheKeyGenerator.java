/*
 * Builds Coil cache keys for File sources from the path, optionally suffixed with the file's
 * modification time.
 */
package app.core;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

/**
 * 文件缓存键生成器
 * 根据文件路径（以及可选的最后修改时间）生成缓存键
 */
public final class FileCacheKeyGenerator implements Keyer<File> {
    
    private final boolean useLastModified;
    
    public FileCacheKeyGenerator(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }
    
    @Override
    public String key(File source, Options options) {
        if (useLastModified) {
            // For example, /sdcard/a.jpg modified at 12345 gives /sdcard/a.jpg:12345, so rewriting
            // the file changes the key.
            return source.getPath() + ":" + source.lastModified();
        } else {
            return source.getPath();
        }
    }
}
