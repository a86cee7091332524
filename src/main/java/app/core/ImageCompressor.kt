package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Shrinks a picture before upload: the longer side is brought down to at most [MAX_SIDE] by
 * sampling, and the result is written as a JPEG into the cache directory.
 */
class ImageCompressor private constructor(private val context: Context, private val source: File) {

    private var result: File? = null

    /** Compresses once at [quality] (0-100); a picture that cannot be decoded leaves no file. */
    fun compress(quality: Int = 80): ImageCompressor {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(source.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return this
        val target = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        result = target
        return this
    }

    fun getFile(): File? = result

    companion object {
        private const val MAX_SIDE = 1280

        fun from(context: Context, file: File): ImageCompressor = ImageCompressor(context, file)
    }
}
