/*
 * Saves bitmaps, either passed in or captured from a View, as image files and optionally into the
 * shared gallery, reporting progress through SaveImageListener. saveImage calls onStart on the
 * caller's thread, then hands the write to the background executor from AppExecutors. There
 * saveImageToFile writes the file and posts onSaved or onError, followed by onFinished, to the UI
 * executor. When gallery saving is requested, the success path calls saveToGallery, which goes
 * back to the background executor to insert a JPEG through MediaStore. The object keeps no state
 * between calls.
 */
package oms.mmc.fu.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import app.core.ApplicationRegistry
import app.core.AppExecutors
import app.core.ViewShotHelper

object ShotUtils {

    /**
     * True only when the primary external storage state is MEDIA_MOUNTED; getPicturesDir uses it
     * to decide whether to ask for the app-specific pictures folder.
     */
    private fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 保存至系统相册
     *
     * @param fileName 文件名
     * @param bitmap bitmap
     */
    private fun saveBitmapToMediaStore(fileName: String, bitmap: Bitmap) {
        val values = ContentValues()
        try {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.DESCRIPTION, fileName)
            // RELATIVE_PATH exists only from Android 10 (API 29); on older releases the entry goes
            // wherever MediaStore puts images by default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            val contentResolver = ApplicationRegistry.getInstance().getContext().contentResolver
            contentResolver?.let {
                val uri =
                    it.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // insert returns null when the provider rejects the row; then nothing is written,
                // and no error reaches any caller because this path has no listener.
                if (uri != null) {
                    var os: OutputStream? = null
                    os = it.openOutputStream(uri)
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)
                        os.flush()
                        os.close()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存至指定目录
     *
     * @param dirPath  文件夹路径
     * @param fileName 文件名
     * @param bitmap   bitmap
     * @param listener listener
     */
    private fun saveImageToFile(
        dirPath: String?, context: Context?, fileName: String?,
        bitmap: Bitmap, isSaveGallery: Boolean, listener: SaveImageListener
    ) {
        try {
            // A null or empty dirPath falls back to the app-specific external pictures folder,
            // which is itself an empty string when storage is unmounted or context is null.
            val dir = if (dirPath.isNullOrEmpty()) {
                getPicturesDir(context)
            } else {
                dirPath
            }

            val dirFile = File(dir)
            // mkdir creates only the last path level, so the parent of dir must already exist; its
            // result is not checked.
            if (!dirFile.exists() && !dirFile.isDirectory) {
                dirFile.mkdir()
            }

            // A name of "fu" gives "fu.jpg"; a null or empty name uses the current millisecond
            // count followed by ".jpg".
            val tempFileName = (if (!fileName.isNullOrEmpty()) {
                "$fileName.jpg"
            } else {
                "${System.currentTimeMillis()}.jpg"
            })
            val file = File(dirFile, tempFileName)
            if (file.exists()) {
                file.delete() // 删除存在的文件
            }

            file.createNewFile() // 创建新文件
            val fOut: FileOutputStream
            fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)
            fOut.flush()
            fOut.close()

            // Success is reported on the UI executor, so onSaved and the gallery hand-off run
            // there, not on this background thread.
            AppExecutors.getUiExecutor().execute{
                notifySaveSuccess(isSaveGallery, tempFileName, bitmap, listener, file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppExecutors.getUiExecutor().execute{
                notifySaveError(listener, e)
            }
        } finally {
            // The finally block queues onFinished after the onSaved or onError task on both the
            // success and the exception path.
            AppExecutors.getUiExecutor().execute{
                notifySaveFinished(listener)
            }
        }
    }

    private fun notifySaveSuccess(
        isSaveGallery: Boolean,
        tempFileName: String,
        bitmap: Bitmap,
        listener: SaveImageListener,
        file: File
    ) {
        if (isSaveGallery) {
            saveToGallery(tempFileName, bitmap)
        }
        listener.onSaved(file.absolutePath)
    }

    private fun notifySaveError(listener: SaveImageListener, e: Exception) {
        // A null exception message reaches the listener as the text "null" through toString.
        listener.onError(e.message.toString())
    }

    private fun notifySaveFinished(listener: SaveImageListener) {
        listener.onFinished()
    }

    /**
     * Returns an absolute path or an empty string, never null; the empty string covers unmounted
     * storage, a null context and getExternalFilesDir returning null.
     */
    fun getPicturesDir(context: Context?): String {
        return if (isExternalStorageMounted() && context != null) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: ""
        } else {
            ""
        }
    }

    /**
     * A null bitmap is ignored without any report; otherwise the MediaStore write runs on the
     * background executor and its failures are only printed.
     */
    fun saveToGallery(fileName: String, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        AppExecutors.getInstance().getExecutor().execute{
            saveBitmapToMediaStore(fileName, bitmap)
        }
    }

    /**
     * onStart comes first. A null bitmap or a failed hand-off then gives onError and onFinished
     * directly on the calling thread; otherwise the rest happens asynchronously in
     * saveImageToFile.
     */
    fun saveImage(
        context: Context?,
        bitmap: Bitmap?, listener: SaveImageListener,
        dirPath: String?, fileName: String?, isSaveGallery: Boolean
    ) {
        listener.onStart()
        try {
            if (bitmap == null) {
                listener.onError("图片保存失败")
                listener.onFinished()
                return
            }
            AppExecutors.getInstance().getExecutor().execute{
                saveImageToFile(dirPath, context, fileName, bitmap, isSaveGallery, listener)
            }
        } catch (e: Exception) {
            listener.onError("图片保存失败")
            listener.onFinished()
            e.printStackTrace()
        }
    }

    fun captureView(view: View?): Bitmap? {
        // A null view yields a null bitmap, which saveImage reports through onError.
        if (view == null) return null
        return ViewShotHelper.shot(view) {}
    }

    fun saveViewImage(
        context: Context?,
        view: View?, dirPath: String?,
        listener: SaveImageListener,
        fileName: String?
    ) {
        // Gallery saving is turned on exactly when dirPath is non-null.
        saveImage(
            context = context,
            bitmap = captureView(view),
            listener = listener,
            if (dirPath == null) dirPath else dirPath,
            fileName = fileName,
            isSaveGallery = if (dirPath == null) false else true
        )
    }


    /**
     * Apart from onStart and the synchronous failure calls in saveImage, these callbacks arrive on
     * the UI executor.
     */
    interface SaveImageListener {
        fun onStart()
        fun onSaved(fileAbsPath: String)
        fun onError(e: String)
        fun onFinished()
    }
}
