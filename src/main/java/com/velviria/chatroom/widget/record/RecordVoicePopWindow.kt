/*
 * Centered XPopup dialog shown during voice recording, switching its text, icons and an animated
 * level image between recording, cancel-ready, too-short and error states. onCreate binds the
 * child views from the layout, and only after that may the show methods run. Dismissal stops any
 * running level animation.
 */
package com.velviria.chatroom.widget.record

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import app.core.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.chatroom.R

/**
 * 描述:录制语音浮层界面
 */
class RecordVoicePopWindow(context: Context) : CenterPopupView(context) {
    /**
     * Bound in onCreate; every show method except showIntervalTooShort uses these directly and
     * throws UninitializedPropertyAccessException if called before the popup is created.
     */
    private lateinit var statusText: TextView
    private lateinit var statusImage: ImageView
    private lateinit var cancelText: TextView
    private lateinit var closeButton: ImageView
    private lateinit var sendText: TextView

    private fun startDrawableAnimation(drawable: AnimationDrawable) {
        // Skips start when the animation is already running, so an ongoing animation is not
        // restarted.
        if (!drawable.isRunning) {
            drawable.start()
        }
    }

    private fun stopDrawableAnimation() {
        val drawable = statusImage.drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }
    }

    override fun onCreate() {
        super.onCreate()
        statusText = findViewById(R.id.tv_rc_status)
        statusImage = findViewById(R.id.iv_rc_status)
        cancelText = findViewById(R.id.vVoiceCancelText)
        closeButton = findViewById(R.id.vVoiceClose)
        sendText = findViewById(R.id.vVoiceSendText)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the level animation so it does not keep running after the popup is gone.
        stopDrawableAnimation()
    }

    /**
     * 显示录音取消状态
     */
    fun showCancelState() {
        // Keeps the recording text but shows the cancel hint and pressed close icon and hides the
        // send hint; showRecordingState reverses these.
        statusText.setText(R.string.chat_voice_dialog_recording)
        cancelText.visibility = VISIBLE
        closeButton.setBackgroundResource(R.drawable.chat_voice_press_icon)
        sendText.visibility = GONE
    }

    /**
     * 录制时间过短
     */
    fun showIntervalTooShort() {
        // One lateinit view stands for all, since onCreate assigns them together; before creation
        // this call does nothing.
        if (::statusImage.isInitialized) {
            statusText.setText(R.string.chat_voice_dialog_interval_time_small)
        }
    }

    /**
     * 显示录音状态
     */
    fun showRecordingState() {
        // Sets the drawable again on each call and starts it only if the resource yields an
        // AnimationDrawable.
        statusImage.setImageDrawable(
            context.resources.getDrawable(
                R.drawable.chat_voice_anim_decibel
            )
        )
        val drawable = statusImage.drawable
        if (drawable is AnimationDrawable) {
            startDrawableAnimation(statusImage.drawable as AnimationDrawable)
        }
        statusText.setText(R.string.chat_voice_dialog_recording)
        cancelText.visibility = GONE
        closeButton.setBackgroundResource(R.drawable.chat_voice_normal_icon)
        sendText.visibility = VISIBLE
    }

    fun showError(errorCode: Int) {
        // The error code is passed to the string resource as text, so 3 is inserted as "3".
        statusText.text =
            ResourceUtils.getString(R.string.chat_voice_dialog_error, "$errorCode")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_room_pop_record_voice
    }

    override fun getMaxHeight(): Int {
        var maxHeight = super.getMaxHeight()
        // Only an Activity context is used to read the screen height; any other context keeps the
        // base limit.
        if (context is Activity) {
            maxHeight = ResourceUtils.getScreenHeight(context as Activity)
        }
        return maxHeight
    }
}
