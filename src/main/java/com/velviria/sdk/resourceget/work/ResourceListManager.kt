/*
 * Keeps the list of configured resources in a ResourceListStore and preloads them. createResource
 * adds a record for a URL. preloadResource creates that record, then downloads the URL into
 * Glide's cache, and PreloadListener stores the downloaded file's path through the cache manager
 * before notifying the caller.
 */
package com.velviria.sdk.resourceget.work

import android.content.Context
import com.bumptech.glide.request.target.Target
import app.core.ResourceListStore
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.velviria.sdk.resourceget.ResourceGetManager
import com.velviria.sdk.resourceget.bean.ResourceBean
import java.io.File

class ResourceListManager private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ResourceListManager()
        }
    }

    private val store = ResourceListStore()

    /**
     * Each call adds a new record, and nothing here checks whether the URL is already stored.
     */
    fun createResource(resourceUrl: String): ResourceBean {
        val bean = ResourceBean(resourceUrl)
        store.addResource(bean)
        return bean
    }

    fun preloadResource(context: Context, resourceUrl: String, callback: () -> Unit) {
        val resource = createResource(resourceUrl)
        // The callback fires only after a successful download and is never called on failure.
        Glide.with(context).downloadOnly().load(resourceUrl)
            .addListener(PreloadListener(resource, callback)).submit()
    }

    fun getResources(): List<ResourceBean> {
        return store.getResourceList()
    }

    class PreloadListener internal constructor(
        private val bean: ResourceBean,
        private val callback: () -> Unit
    ) : RequestListener<File> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<File>,
            isFirstResource: Boolean
        ): Boolean {
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(
            resource: File, model: Any, target: Target<File>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // The path is saved before the callback, so the bean is already marked as downloaded
            // when the caller is notified.
            if (resource != null) {
                ResourceGetManager.getCacheManager().saveCachePath(bean, resource.absolutePath)
                callback()
            }
            // Returning false leaves Glide's own handling of the result in place.
            return false
        }
    }
}
