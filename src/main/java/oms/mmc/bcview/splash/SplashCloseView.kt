package oms.mmc.bcview.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.DialogConfig

/**
 * 开屏跳过按钮: the skip label of the splash, with a ring that fills as the splash countdown runs
 * and the seconds left after the label.
 */
class SplashCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val ringBounds = RectF()
    private var label: CharSequence = ""
    private var durationSeconds = 0
    private var progress = 0f

    /**
     * Takes the countdown length from the config and starts the ring empty.
     */
    fun bind(config: DialogConfig) {
        label = text
        durationSeconds = config.durationSeconds
        setProgress(0f)
    }

    /**
     * Progress of the countdown in percent (0..100).
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        val left = Math.ceil(durationSeconds * (100f - this.progress) / 100.0).toInt()
        text = if (durationSeconds > 0) "$label $left" else label
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = ringPaint.strokeWidth / 2
        ringBounds.set(inset, inset, width - inset, height - inset)
        ringPaint.color = currentTextColor
        canvas.drawArc(ringBounds, -90f, 360f * progress / 100f, false, ringPaint)
    }
}
