/*
 * A background job that fetches every resource in the list. onHandleWork groups the resources by
 * type, sends images through Glide's download-only path and files through FileDownloader, and
 * stores each finished download's local path through the cache manager. Resources of any other
 * type, or with a null type, are grouped but never fetched. The download queue is started after
 * the file requests are handed over and stopped when the service is destroyed. Any exception while
 * reading or grouping the list is printed and swallowed.
 */
package com.velviria.sdk.resourceget.work

import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentService
import app.core.DownloadQueue
import app.core.FileDownloader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.velviria.sdk.resourceget.ResourceGetManager
import com.velviria.sdk.resourceget.bean.ResourceBean
import com.velviria.sdk.resourceget.constant.ResourceType
import java.io.File

class DownloadService : JobIntentService() {

    companion object {
        private const val TIMEOUT_MS = 1000
    }

    private fun cacheDownloaded(resource: ResourceBean, path: String) {
        ResourceGetManager.getCacheManager().saveCachePath(resource, path)
    }

    /**
     * Each file is handed to the downloader tagged with this class's simple name. The callback
     * stores a path only when a file arrives.
     */
    private fun downloadFiles(list: List<ResourceBean>?) {
        list?.forEach {
            FileDownloader.instance.download(DownloadService::class.java.simpleName, it) { file ->
                if (file != null) {
                    cacheDownloaded(it, file.absolutePath)
                }
            }
        }

        // This is called once, after the loop, and it runs even when the list is null because
        // there are no FILE resources.
        DownloadQueue.getInstance().start()
    }

    private fun loadImages(list: List<ResourceBean>?) {
        list?.forEach { bean ->
            if (bean.isDownloadSuccess && !TextUtils.isEmpty(bean.cachePath)) {
                return@forEach
            }
            // submit() downloads into Glide's cache without displaying anything, and
            // onResourceReady receives the cached file.
            Glide.with(this).downloadOnly().load(bean.resourceUrl)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.printStackTrace()
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File, model: Any, target: Target<File>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            // saveCachePath keeps any existing path, so a repeated run does not
                            // replace one.
                            cacheDownloaded(bean, resource.absolutePath)
                        }
                        return false
                    }
                }).submit()
        }
    }

    override fun onDestroy() {
        DownloadQueue.getInstance().stop()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        try {
            val resources = ResourceGetManager.getResourceListManager().getResources()

            // The map is keyed by the nullable type, so resources without a type are collected
            // under a null key.
            val map = mutableMapOf<ResourceType?, MutableList<ResourceBean>>()
            // 分开下载
            resources.forEach { resource ->
                val list = map.getOrPut(resource.resourceType) { mutableListOf() }
                list.add(resource)
            }

            // Images are submitted before files. A missing type yields null, which both helpers
            // accept without fetching anything.
            loadImages(map[ResourceType.IMAGE])
            downloadFiles(map[ResourceType.FILE])
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
