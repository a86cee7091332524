/*
 * Callback contract taking a result string together with its response headers.
 */
package app.core;

import java.util.Map;

/**
 * 缓存处理接口
 */
public interface CacheHandler {

    boolean handleCache(String result, Map<String, String> responseHeaders);
}
