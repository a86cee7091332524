/*
 * Image view that starts and resets an AnimationDrawable as a voice indicator, and stops it by
 * itself when detached.
 */
package com.velviria.chatroom.widget.record

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class VoiceImageView : AppCompatImageView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(
        context!!,
        attr,
        defStyle
    )

    /**
     * 播放声音动画
     */
    fun playVoiceAnimation() {
        (drawable as AnimationDrawable).start()
    }

    /**
     * 停止声音动画
     */
    fun stopVoiceAnimation() {
        // Stays null for a non-animated drawable, so the calls below are skipped.
        var ad: AnimationDrawable? = null
        if (drawable is AnimationDrawable) {
            ad = drawable as AnimationDrawable?
        }
        ad?.stop()
        // Returns to the first frame so the icon rests on its initial image.
        ad?.selectDrawable(0)
    }

    override fun onDetachedFromWindow() {
        // Stops before detaching so the animation does not run on an unshown view.
        stopVoiceAnimation()
        super.onDetachedFromWindow()
    }
}
