/*
 * Gives callers one static entry point to the resource helpers: each companion getter returns the
 * shared instance of the cache manager or the resource list manager.
 */
package com.velviria.sdk.resourceget

import com.velviria.sdk.resourceget.work.CacheManager
import com.velviria.sdk.resourceget.work.ResourceListManager

import kotlin.LazyThreadSafetyMode

class ResourceGetManager private constructor() {

    companion object{
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResourceGetManager() }
        fun getCacheManager(): CacheManager {
           return CacheManager.instance
        }
        fun getResourceListManager(): ResourceListManager {
            return ResourceListManager.instance
        }
    }
}
