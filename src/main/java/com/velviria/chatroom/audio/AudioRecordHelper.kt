/*
 * Wraps a shared recorder and audio player for one activity's voice messages. Construction
 * registers for lifecycle events and configures the recorder, so start, pause, stop and cancel
 * calls only forward to that configured instance. Recorder callbacks update a single popup and
 * send finished recordings through the host's message sender. Playback reports completion to the
 * most recent caller, and onDestroy releases both shared objects.
 */
package com.velviria.chatroom.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.chatroom.audio.play.AudioPlayer
import com.velviria.chatroom.widget.record.RecordVoicePopWindow
import core.AudioPlayCallback
import core.AudioRecordCallback
import app.core.ChatComponentHost
import app.core.DebugConfig
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * 录音当个组件
 */
class AudioRecordHelper(private val activity: FragmentActivity, private val helper: ChatComponentHost) : DefaultLifecycleObserver {

    private var popWindow: RecordVoicePopWindow? = null
    /**
     * Created at construction if absent, so the save path exists before the first recording.
     */
    private val cacheDir = File(activity.externalCacheDir, "audio_cache").also {
        if (!it.exists()) it.mkdirs()
    }

    /**
     * One listener serves every playback and forwards completion to whichever block playCallback
     * holds at that moment.
     */
    private val playListener = PlaybackListener()

    /**
     * Holds only the latest block; a second startPlay replaces it before the first playback
     * completes.
     */
    private var playCallback: ((String) -> Unit)? = null

    init {
        // Registering here lets onDestroy release the recorder and player together with the
        // activity.
        activity.lifecycle.addObserver(this)

        initAudioManager()
    }

    private fun initAudioManager() {
        popWindow = RecordVoicePopWindow(activity)
        // These settings go on the instance returned for this activity and are applied before any
        // startRecord call.
        Configuration.Companion.getInstance(activity).setSavePath(cacheDir.absolutePath)
        Configuration.Companion.getInstance(activity).setMaxDuration(60)
        Configuration.Companion.getInstance(activity).setRecordCallback(object : AudioRecordCallback {
            override fun onReady() {
            }

            override fun onRecording() {
                // This waits 500 ms on the main looper, and popWindow is read only when the post
                // runs.
                Handler(Looper.getMainLooper()).postDelayed({ popWindow?.showRecordingState() }, 500)
            }

            override fun onFinish(audioPath: Uri, duration: Int) {
                // An empty or missing path gives a file that does not exist, so nothing is sent.
                val recordAudioFile = File(audioPath.path ?: "")
                if (recordAudioFile.exists()) {
                    helper.chatManager().dialogHelper().showSending()//显示发送中动画
                    // The sending dialog is hidden on both outcomes, and the success notice
                    // appears only when success is true.
                    helper.chatManager().messageSender().sendVoice(audioPath.path ?: "", duration) { success ->
                        helper.chatManager().dialogHelper().hideSending()//停止发送中的dialog动画
                        if (!success) return@sendVoice
                        helper.chatManager().dialogHelper().showSendSuccess()//显示发送成功
                    }
                }
            }

            override fun onCancelHint() {
                // 进入取消模式
                popWindow?.showCancelState()
            }

            override fun onEnd() {
                popWindow?.dismiss()
            }

            override fun onError(errorCode: Int) {
                // 录音错误，显示错误提示
                popWindow?.showError(errorCode)
            }

            override fun onStart() {
                // The same popWindow instance is shown each time, with back-press and
                // outside-touch dismissal off, so onEnd's dismiss is what closes it.
                vibrate2()
                XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popWindow)
                    .show()
            }

            override fun onTooShort() {
                // 录音时间过短
                popWindow?.showIntervalTooShort()
            }

            override fun onProgress(duration: Int) {
            }
        })
    }

    fun vibrate2() {
        (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
    }

    fun startRecord() {
        Configuration.Companion.getInstance(activity).start()
    }

    fun pauseRecord() {
        Configuration.Companion.getInstance(activity).pause()
    }

    fun stopRecord() {
        Configuration.Companion.getInstance(activity).stop()
    }

    fun cancelRecord() {
        Configuration.Companion.getInstance(activity).cancel()
    }

    fun startPlay(path: String , block: (String)->Unit) {
        val uri = Uri.fromFile(File(path))
        playCallback = block
        DebugConfig.log("P_startPlayRecord", uri.toString())
        // The shared player receives a file Uri built from the plain path, together with the
        // single playListener.
        AudioPlayer.Companion.getInstance().play(activity, uri, playListener)
    }

    fun stopPlay() {
        AudioPlayer.Companion.getInstance().stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Playback is stopped first, then both shared objects are released.
        stopPlay()
        Configuration.Companion.getInstance(activity).release()
        AudioPlayer.Companion.getInstance().release()
    }

    private inner class PlaybackListener : AudioPlayCallback {

        override fun onPlayStart(audioPath: Uri?) {
        }

        override fun onPlayComplete(audioPath: Uri?) {
            // A null Uri skips the callback. Otherwise the block gets the Uri's string form; for
            // the Uri built in startPlay, that form carries the file scheme rather than the plain
            // path.
            audioPath?.let { playCallback?.invoke(it.toString()) }
        }

        override fun onPlayStop(audioPath: Uri?) {
        }
    }
}
