/*
 * Image view that shows a label icon and bobs it up and down without end. setupLabelInfo starts
 * the icon load, whose callback resizes and fills this view, and starts the float animation at
 * once; when the icon string is empty it does neither. The animator is kept in a field so
 * onDetachedFromWindow can cancel it.
 */
package com.talvavan.mingdeng.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import core.ImageLoaderManager
import com.talvavan.mingdeng.model.LampDetailLabel
import kotlin.random.Random

class MdDetailGongXiaoLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatImageView(context, attrs) {

    private var animator: ObjectAnimator? = null

    private fun startAnimation() {
        // Moves from 20 px below to 20 px above the laid-out position over 2 s, then reverses, so
        // a full up-and-down cycle takes 4 s.
        animator = ObjectAnimator.ofFloat(this, "translationY", 20f, 0f, -20f).apply {
            duration = 2000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            // Random delay of 0 to 999 ms, so several labels set up together do not move in step.
            startDelay = Random(System.currentTimeMillis()).nextLong(0, 1000)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != animator && animator?.isRunning == true) {
            animator?.cancel()
        }
    }

    fun setupLabelInfo(lampDetailLabel: LampDetailLabel) {
        if (!TextUtils.isEmpty(lampDetailLabel.label_icon)) {
            // The cast throws if this view's context is not an Activity.
            val activity = context as Activity
            ImageLoaderManager.getInstance().loadBitmap(activity, lampDetailLabel.label_icon,
                    BitmapLoadCallback(activity, this))
            startAnimation()
        }
    }
}
