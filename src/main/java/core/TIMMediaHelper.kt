package core

import app.core.AppContextHolder
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File

/**
 * Fetches the media of received image and voice messages into the app cache, so they can be shown
 * or played from a local file. Messages that already have a local file, or carry no server id, are
 * left alone.
 */
object TIMMediaHelper {

    private fun cacheFile(folder: String, uuid: String): File {
        val dir = File(AppContextHolder.getInstance().context.cacheDir, folder)
        dir.mkdirs()
        return File(dir, uuid)
    }

    private fun hasLocalFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun prepareImage(message: V2TIMMessage) {
        val elem = message.imageElem ?: return
        if (hasLocalFile(elem.path)) return
        for (image in elem.imageList) {
            val uuid = image.uuid
            if (uuid.isNullOrEmpty()) continue
            val file = cacheFile("tim_image", "${image.type}_$uuid")
            if (!file.exists()) {
                image.downloadImage(file.absolutePath, NoOpDownload)
            }
        }
    }

    fun prepareSound(message: V2TIMMessage) {
        val elem = message.soundElem ?: return
        if (hasLocalFile(elem.path)) return
        val uuid = elem.uuid
        if (uuid.isNullOrEmpty()) return
        val file = cacheFile("tim_sound", uuid)
        if (!file.exists()) {
            elem.downloadSound(file.absolutePath, NoOpDownload)
        }
    }

    private object NoOpDownload : V2TIMDownloadCallback {
        override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {}

        override fun onSuccess() {}

        override fun onError(code: Int, desc: String?) {}
    }
}
