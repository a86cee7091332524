package app.core;

import java.io.File;

/**
 * 文件缓存键生成器
 * 根据文件路径（以及可选的最后修改时间）生成缓存键
 */
public final class FileCacheKeyGenerator implements CacheKeyer<File> {
    
    private final boolean useLastModified;
    
    public FileCacheKeyGenerator(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }
    
    @Override
    public String key(File source, KeyOptions options) {
        if (useLastModified) {
            return source.getPath() + ":" + source.lastModified();
        } else {
            return source.getPath();
        }
    }
}
