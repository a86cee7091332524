package app.core

import android.os.Handler
import android.os.Looper
import com.velviria.sdk.resourceget.bean.ResourceBean
import okhttp3.Request
import java.io.File
import java.security.MessageDigest

/**
 * Downloads resource files into the app's cache ("resources"), one after another through
 * DownloadQueue; an address already downloaded is not fetched again. The callback gets the file,
 * or null when the download failed, on the main thread.
 */
class FileDownloader private constructor() {

    fun download(tag: String, bean: ResourceBean, callback: (File?) -> Unit) {
        val url = bean.resourceUrl
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        DownloadQueue.getInstance().add {
            val file = fetch(url)
            MAIN.post { callback(file) }
        }
    }

    private fun fetch(url: String): File? {
        DownloadRecordStore.getInstance().get(url)?.let { path ->
            val saved = File(path)
            if (saved.exists() && saved.length() > 0) {
                return saved
            }
        }
        val dir = File(AppContextHolder.getInstance().getContext().cacheDir, "resources").apply { mkdirs() }
        val file = File(dir, md5(url))
        return try {
            MmcHttp.getInstance().okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    return null
                }
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            DownloadRecordStore.getInstance().put(url, file.absolutePath)
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    companion object {
        private val MAIN = Handler(Looper.getMainLooper())

        @JvmField
        val instance = FileDownloader()

        private fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
