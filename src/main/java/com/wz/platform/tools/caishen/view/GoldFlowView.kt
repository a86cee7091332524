/*
 * Spawns falling, spinning icons inside this layout. A background Timer sends ADD_ICON to a
 * main-looper Handler every 800 ms after a 500 ms delay, because views may only be touched on the
 * main thread. For each message, the Handler picks one of three drawables and calls addFlyingIcon.
 * Each icon's fall is paired with an endless rotation in one AnimatorSet, and the icon removes
 * itself when the fall ends. Nothing spawns until restartTimer is called; attach and detach resume
 * or stop that timer.
 */
package com.wz.platform.tools.caishen.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.ResourceUtils
import com.wz.platform.tools.R
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * 不用自己配资源
 */

class GoldFlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    companion object {
        private const val ADD_ICON = 100
    }

    private var timer: Timer? = null

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            var iconId: Int
            var size: Float
            // nextInt(3) + 1 gives 1 to 3 with equal chance; the two smaller images use 0.7 scale
            // and the star keeps 1.0.
            when (Random.nextInt(3) + 1) {
                1 -> {
                    iconId = R.drawable.slg_mini_yuanbao
                    size = 0.7f
                }

                2 -> {
                    iconId = R.drawable.slg_mini_tongqian
                    size = 0.7f
                }

                else -> {
                    iconId = R.drawable.slg_mini_star
                    size = 1.0f
                }
            }
            addFlyingIcon(iconId, size)
        }
    }

    private fun addFlyingIcon(iconId: Int, scale: Float) {
        val icon = ImageView(context)
        icon.setImageResource(iconId)
        icon.scaleX = scale
        icon.scaleY = scale

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The left margin cycles through four pixel columns by current child count, e.g. 5
        // children gives 5 % 4 = 1, so 50 px.
        params.leftMargin = childCount % 4 * 50
        // A negative top margin starts the icon above the visible top edge.
        params.topMargin = -80
        addView(icon, params)

        // 自转动画
        val rotationAnim = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f)
        rotationAnim.duration = 3000
        rotationAnim.repeatCount = ValueAnimator.INFINITE
        rotationAnim.repeatMode = ValueAnimator.RESTART
        rotationAnim.interpolator = LinearInterpolator()

        // Y 轴下落动画
        val yAnim = ValueAnimator.ofFloat(-50f, ResourceUtils.dpToPx(285F).toFloat())
        yAnim.repeatCount = 0
        // The random start delay is 0, 800 or 1600 ms, so icons spawned together start falling at
        // different times.
        yAnim.startDelay = (Random.nextInt(3) * 800).toLong()
        yAnim.duration = 5000
        yAnim.addUpdateListener { animation ->
            icon.y = (animation.animatedValue as Float)
        }
        // 动画集合
        val animatorSet = AnimatorSet()
        yAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The rotation repeats forever, so the whole set must be cancelled here or it keeps
            // running after the view is removed.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet.cancel()
                removeView(icon)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        animatorSet.play(yAnim).with(rotationAnim)
        animatorSet.start()

    }

    fun restartTimer() {
        // Cancelling any previous timer first keeps only one spawn schedule running.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(ADD_ICON)
            }
        }, 500, 800)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer is only restarted if restartTimer was called at least once, so attaching alone
        // never starts spawning.
        if (timer != null) {
            restartTimer()
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        // Removing queued messages stops icons from being added after detach by messages already
        // posted.
        handler.removeMessages(ADD_ICON)
        super.onDetachedFromWindow()
    }
}
