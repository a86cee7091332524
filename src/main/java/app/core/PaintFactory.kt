package app.core

import android.graphics.Paint
import com.velviria.ziwei.professionalpanlib.R

/**
 * Sets up the shared paints of the pan views (grid lines, location labels).
 */
object PaintFactory {

    /** Grid lines and the outer frame: thin grey strokes. */
    @JvmStatic
    fun initLinePaint(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ResUtils.dpToPx(0.5f)
        paint.color = ResUtils.getColorById(R.color.pan_color_999)
    }

    /** Location labels around the grid: small grey text. */
    @JvmStatic
    fun initLocationPaint(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = ResUtils.spToPx(10f)
        paint.color = ResUtils.getColorById(R.color.pan_color_999)
    }
}
