package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velviria.chatroom.R

/**
 * Chat-room page status: lays the loading, error or empty view over the page content it wraps,
 * and takes it away again when the content is ready.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var stateView: View? = null

    fun showLoading() = show(R.layout.chat_room_loading_view)

    fun showError() = show(R.layout.chat_room_error_view)

    fun showEmpty() = show(R.layout.chat_room_empty_view)

    fun showContent() = dismiss()

    fun dismiss() {
        stateView?.let { removeView(it) }
        stateView = null
    }

    private fun show(layoutId: Int) {
        dismiss()
        stateView = LayoutInflater.from(context).inflate(layoutId, this, false).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
