package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.Executors

/** Loads a picture as a bitmap, from a cached file or from its web address; the callback runs on the main thread. */
class BitmapLoader private constructor() {

    /** The file at path, decoded off the main thread; nothing is called back when it cannot be read. */
    fun loadCached(context: Context, path: String, callback: (Bitmap) -> Unit) {
        DECODER.execute {
            val bitmap = BitmapFactory.decodeFile(path) ?: return@execute
            MAIN.post { callback(bitmap) }
        }
    }

    fun loadFromNet(context: Context, url: String, callback: (Bitmap) -> Unit) {
        loadBitmap(Glide.with(context.applicationContext), url, callback)
    }

    companion object {
        private val MAIN = Handler(Looper.getMainLooper())
        private val DECODER = Executors.newSingleThreadExecutor()

        @JvmField
        val instance = BitmapLoader()

        fun loadBitmap(requestManager: RequestManager, url: String, callback: (Bitmap) -> Any?) {
            requestManager.asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}
