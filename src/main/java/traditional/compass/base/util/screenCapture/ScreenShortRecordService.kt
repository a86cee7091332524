/*
 * Captures one frame of the screen through MediaProjection and hands it, as a Bitmap, to a
 * BitmapTransformer callback. startProjection brings the service to the foreground on API 26 and
 * up, gets a projection from the permission result intent, and after 400 ms creates an ImageReader
 * that a virtual display mirrors the screen into. Each frame the reader gets runs its listener,
 * and while the saving flag is true later frames are ignored. savePicture reads the image planes
 * on an IO coroutine and copies the pixels on the main thread. A blank frame clears the flag so
 * the next frame is tried; otherwise the bitmap is delivered, the service leaves the foreground
 * and the projection stops.
 */
package traditional.compass.base.util.screenCapture

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.core.BitmapTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import oms.mmc.bcview.R

class ScreenShortRecordService : Service() {

    // log TAG
    private val TAG = "ScreenShortRecordService"

    // notification property
    private val mediaChannelId = "oms.mmc.compass.MediaService"
    private val channelName = "oms.mmc.compass.channel_name"
    private val channelDescription = "oms.mmc.compass.channel_desc"

    // projection manager
    private var projectionManager: MediaProjectionManager? = null

    // projection
    private var mediaProjection: MediaProjection? = null

    // image reader
    private var imageReader: ImageReader? = null

    // result callback
    private var callback: BitmapTransformer? = null

    // whether a captured frame is currently being saved
    private var saving: Boolean = false

    // media recorder, released on unbind
    private var mediaRecorder: MediaRecorder? = null

    // savePicture
    private fun savePicture(imageReader: ImageReader) {
        // Planes are read off the main thread, and the bitmap is filled and delivered on the main
        // thread. The image must stay open until its buffer has been copied.
        launchIo {
            var image: Image? = null
            // Records whether closing the image has passed to the main block, so the finally below
            // and the main block never both close it.
            var handedOff = false
            try {
                image = imageReader.acquireLatestImage()
                try {
                    val width = image.width
                    val height = image.height
                    val planes = image.planes
                    val buffer = planes[0].buffer

                    val pixelStride = planes[0].pixelStride

                    val rowStride = planes[0].rowStride
                    // Rows can hold padding bytes past the visible pixels. For example, width
                    // 1080, pixelStride 4 and rowStride 4352 give rowPadding 4352 - 4320 = 32
                    // bytes, so the bitmap is 1080 + 32 / 4 = 1088 pixels wide and the buffer
                    // copies in row for row.
                    val rowPadding = rowStride - pixelStride * width

                    val bitmap = Bitmap.createBitmap(
                        width + rowPadding / pixelStride,
                        height,
                        Bitmap.Config.ARGB_8888
                    )

                    val frame = image
                    // From here the main block owns the image, so the finally clause leaves it
                    // open.
                    handedOff = true
                    launchMain {

                        try {
                            // The buffer is backed by the image, so the copy has to finish before
                            // the close in the finally clause.
                            bitmap.copyPixelsFromBuffer(buffer)
                        } finally {
                            frame?.close()
                        }

                        // A blank frame, such as one taken before the display has drawn, clears
                        // the flag so the next frame is tried. Saving stays true after a frame is
                        // delivered, until startProjection runs again.
                        if (bitmap.isBlank()) {
                            saving = false
                            return@launchMain
                        }

                        // notify
                        callback?.transform(bitmap)
                        // stop foreground service
                        stopForeground(true)
                        // stop capture
                        mediaProjection?.stop()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The image is closed here only if it was not handed to the main block, which
                // closes it after copying its pixels.
                if (!handedOff && image != null) {
                    try {
                        // A failure while closing is ignored so it cannot mask the earlier
                        // exception handling.
                        image.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    // coroutine job
    private val job = SupervisorJob()

    // coroutine scope
    private val scope = CoroutineScope(job)

    /**
     * launch io task
     */
    private fun launchIo(block: suspend CoroutineScope.() -> Unit): Job {
        // The scope has a SupervisorJob, so a failure in one launched block does not cancel the
        // others.
        return scope.launch(context = Dispatchers.IO) {
            block()
        }
    }


    /**
     * launch main task
     */
    private fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
        // Runs on the main thread so the callback, stopForeground and mediaProjection.stop are
        // called from there.
        return scope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * set up virtual display
     */
    fun setupImageReader() {
        // get size info
        val manager = resources.displayMetrics

        // get ImageReader
        val imageReader = ImageReader.newInstance(
            manager.widthPixels, manager.heightPixels,
            PixelFormat.RGBA_8888, 1
        )

        // set listener
        imageReader.setOnImageAvailableListener({ imageReader ->

            if (saving) {
                // Frames that arrive while one is still being processed are dropped rather than
                // queued.
                return@setOnImageAvailableListener
            }
            // The flag is set before the coroutine launches, so a frame that arrives right away is
            // still skipped.
            saving = true
            savePicture(imageReader)

        }, null)

        // mirror the screen into the image reader's surface
        mediaProjection?.createVirtualDisplay(
            TAG,
            manager.widthPixels, manager.heightPixels, manager.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
            imageReader.surface, null, null
        )

        // save instance
        this.imageReader= imageReader
    }


    /**
     * Returns true if the bitmap equals an empty bitmap of the same size and config.
     */
    fun Bitmap.isBlank(): Boolean {
        // create an empty bitmap
        var bitmap1 = Bitmap.createBitmap(this.width, this.height, this.config)
        // sameAs compares size, config and every pixel against a newly created bitmap, which is
        // zero-filled.
        return this.sameAs(bitmap1)
    }

    /**
     * 开启前台服务，列媒体通知服务 for os >= O
     */
    fun startForegroundNotification() {

        // Below API 26 no channel is created and the service is not moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationIntent = Intent(this, ScreenShortRecordService::class.java)

            //region Configuration with API limitation

            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
                    // used there.
                    PendingIntent.getActivity(
                        this, 0, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this, 0, notificationIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                }

            //endregion Configuration with API limitation

            val notification = NotificationCompat.Builder(this, mediaChannelId)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_launcher
                    )
                )
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Starting Service")
                .setContentText("Starting monitoring service")
                .setContentIntent(pendingIntent)
                .build()

            val notificationChannel =
                NotificationChannel(mediaChannelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = channelDescription
                }

            val notifyManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel must exist before startForeground posts a notification on it.
            notifyManager.createNotificationChannel(notificationChannel)

            // Notification id 1 is the foreground notification that stopForeground(true) removes
            // after a frame is delivered.
            startForeground(1, notification)
        }
    }


    // start manage projection
    fun startProjection(intent: Intent, callback: BitmapTransformer) {
        // starting foreground service
        startForegroundNotification()

        // Clearing the flag lets a new capture go ahead even if an earlier one left it set. The
        // foreground call above comes before getMediaProjection, which newer Android versions
        // require of a media projection service.
        saving = false
        this.callback= callback

        // get projection manager
        projectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // get mediaProjection
        mediaProjection = projectionManager?.getMediaProjection(
            Activity.RESULT_OK,
            intent
        )
        // bind image reader later
        Handler(Looper.myLooper()!!).postDelayed(Runnable {
            // set image reader
            setupImageReader()
        }, 400)

    }


    /**
     * The binder declares no members, so binding gives the caller no handle to the service.
     */
    inner class LocalBinder : Binder()

    /**
     * A new binder is created for each bind.
     */
    override fun onBind(intent: Intent): IBinder {
        return LocalBinder()
    }


    override fun onUnbind(intent: Intent?): Boolean {
        // The projection is stopped before the reader is closed, so the virtual display stops
        // sending frames first.
        mediaProjection?.stop()
        imageReader?.close()
        // MediaRecorder.stop throws if the recorder is not recording, and the empty catch keeps
        // that from stopping the unbind.
        try {
            mediaRecorder?.stop()
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: Exception) {
        }
        return super.onUnbind(intent)
    }
}
