/*
 * Turns press-and-hold touches on a text button into voice-recording events for a registered
 * VoiceButtonCallback. A press first checks the record-audio permission: if it is missing, the
 * hosting Activity is asked for it and the gesture is declined. Otherwise onStart fires and the
 * pressed background is shown. Moves report onCancel or onContinue depending on where the finger
 * is, and lifting or cancelling reports onStop and restores the normal background.
 */
package com.velviria.chatroom.widget.record

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.core.DebugConfig
import app.core.PermissionRequest
import com.velviria.chatroom.R

/**
 * 描述:录制语音按钮
 */
class RecordAudioButton : AppCompatTextView {
    /**
     * 定义录音按钮各种状态接口
     */
    interface VoiceButtonCallback {
        /**
         * 开始录音
         */
        fun onStart()

        /**
         * 继续录音
         */
        fun onContinue()

        /**
         * 取消录音
         */
        fun onCancel()

        /**
         * 停止录音
         */
        fun onStop()
    }

    /**
     * Receiver of recording events; while null, touches still swap the background but report
     * nothing.
     */
    private var callback: VoiceButtonCallback? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * 触摸移动判断坐标
     */
    private fun isTouchOutside(
        btn: View,
        event: MotionEvent
    ): Boolean {
        // Screen coordinates are compared using rawX/rawY. Only passing the left or right edge, or
        // rising more than 40 pixels above the top, counts as outside, so sliding below the button
        // keeps recording. Example: with the button at x=100, width 200 and top y=500, a touch at
        // (150, 470) is inside and one at (150, 455) is outside.
        val location = IntArray(2)
        btn.getLocationOnScreen(location)
        return event.rawX < location[0] || event.rawX > location[0] + btn.width || event.rawY < location[1] - 40
    }

    /**
     * 是否没有录音权限
     */
    private fun isPermissionDenied(context: Context, permission: String): Boolean {
        return PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
            context,
            permission
        )
    }

    /**
     * 请求录音权限
     */
    private fun requestRecordPermission() {
        // The cast throws if the view's context is not an Activity; the request uses code 100 and
        // asks for WAKE_LOCK as well.
        val context = context as Activity
        PermissionRequest.with(context)
            .requestCode(100)
            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK)
            .request()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val permissionGrandResult = isPermissionDenied(
                    context,
                    Manifest.permission.RECORD_AUDIO
                )
                // Returning false for ACTION_DOWN makes Android send the rest of this gesture
                // elsewhere, so no move, up, onStart or onStop reaches the callback until a later
                // press.
                if (permissionGrandResult) {
                    requestRecordPermission()
                    return false
                }
                DebugConfig.log("onTouchEvent", "开始取消录音")
                callback?.onStart()
                setBackgroundResource(R.drawable.chat_btn_chat_press_say)
                return true
            }
            //录音过程移动手指状态回调
            MotionEvent.ACTION_MOVE -> {
                // Runs on every move event, so the callback gets repeated onCancel or onContinue
                // calls rather than one per change of state.
                if (isTouchOutside(this, event)) {
                    DebugConfig.log("onTouchEvent", "准备取消录音")
                    callback?.onCancel()
                } else {
                    Log.v("onTouchEvent", "继续录音")
                    callback?.onContinue()
                }
                return true
            }
            // Handling ACTION_CANCEL like ACTION_UP means a gesture taken over by a parent still
            // ends with onStop and the normal background.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                DebugConfig.log("onTouchEvent", "停止录音")
                callback?.onStop()
                setBackgroundResource(R.drawable.chat_btn_chat_press_normal)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置录音按钮回调
     *
     * @param callback VoiceButtonCallback
     */
    fun setOnVoiceButtonCallBack(callback: VoiceButtonCallback?) {
        this.callback = callback
    }
}
