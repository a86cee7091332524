/*
 * Keeps per-URL cache records for resources. saveCachePath marks a resource as downloaded with its
 * local path and writes it to the store. isCached checks that record against the file on disk and
 * resets records that no longer match. loadBitmap uses the record to choose between local and
 * network loading.
 */
package com.velviria.sdk.resourceget.work

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.core.BitmapLoader
import app.core.DownloadRecordStore
import app.core.ResourceListStore
import com.velviria.sdk.resourceget.bean.ResourceBean
import java.io.File
import java.io.IOException

class CacheManager
private constructor() {
    companion object {
        /**
         * Single shared instance, created on first access under a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheManager()
        }
    }

    private val store = ResourceListStore()

    // Wraps a file callback: when the file is non-null it records the file's absolute path on the
    // bean through saveCachePath, then passes the file, or null, on to the wrapped callback if
    // there is one.
    private class GetFileFromNet1(
        private val callback: ((File?) -> Unit)?,
        private val manager: CacheManager,
        private val bean: ResourceBean
    ) : (File?) -> Unit {
        override fun invoke(file: File?) {
            if (file != null) {
                manager.saveCachePath(bean, file.absolutePath)
            }
            callback?.invoke(file)
        }
    }

    /**
     * 保存一个资源的缓存路径，这里做了判断，如果置入的资源已经下载，且有缓存路径，则不再进行替换
     */
    fun saveCachePath(resource: ResourceBean, cachePath: String) {
        // The first saved path wins. If a resource is already marked downloaded with path /a, a
        // later call with /b leaves /a in place. A resource flagged as downloaded but with an
        // empty path is overwritten.
        if (resource.isDownloadSuccess && !TextUtils.isEmpty(resource.cachePath)) {
            return
        }
        resource.cachePath = cachePath
        resource.isDownloadSuccess = true

        store.updateResource(resource)
    }

    /**
     * 是否经过缓存
     */
    fun isCached(url: String?): Boolean {
        // A null url returns false and changes no record.
        if (url != null) {
            val resource = store.findByUrl(url)
            if (resource != null && resource.isDownloadSuccess) {
                if (!TextUtils.isEmpty(resource.cachePath)) {
                    val file = try {
                        File(resource.cachePath!!)
                    } catch (_: IOException) {
                        null
                    }
                    // Only an existing, non-empty file counts as cached, so a zero-length file is
                    // treated as broken.
                    if (file != null && file.exists() && file.length() > 0) {
                        return true
                    }
                }
                // 缓存数据有误
                resource.cachePath = null
                resource.isDownloadSuccess = false
                store.updateResource(resource)
                DownloadRecordStore.getInstance().remove(url)
            }
        }
        return false
    }

    // With a null url nothing is loaded and the callback is never called.
    fun loadBitmap(context: Context, url: String?, callback: ((Bitmap) -> Unit)) {
        if (url != null) {
            val resource = store.findByUrl(url)
            if (resource != null) {
                if (resource.isDownloadSuccess && !TextUtils.isEmpty(resource.cachePath)) {
                    // 如果有记录，则加载本地的图片
                    BitmapLoader.instance.loadCached(context, resource.cachePath!!, callback)
                } else {
                    // 没有缓存本地的，就去网络加载
                    BitmapLoader.instance.loadFromNet(context, url, callback)
                }
            } else {
                // 处理未配置该认知资源
                BitmapLoader.instance.loadFromNet(context, url, callback)
            }
        }
    }
}
