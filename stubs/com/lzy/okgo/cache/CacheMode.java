// Stand-in for OkGo 3.x (maker's fork): cache.CacheMode, with the fork's LING_JI_CACHE and
// VALID_FOR_TODAY. The policies themselves are in cache.policy.BaseCachePolicy.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only; nothing is cached. */
    NO_CACHE,
    /** Network first; when it fails, a cache entry still within cacheTime is delivered instead. */
    REQUEST_FAILED_READ_CACHE,
    /** A cache entry within cacheTime is delivered without a request; otherwise network. */
    IF_NONE_CACHE_REQUEST,
    /** As IF_NONE_CACHE_REQUEST, and when the network fails an expired entry is still delivered. */
    LING_JI_CACHE,
    /** A cache entry saved earlier on the same calendar day is delivered; otherwise network. */
    VALID_FOR_TODAY
}
