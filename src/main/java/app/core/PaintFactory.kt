package app.core

import android.graphics.Paint
import android.graphics.Typeface
import com.velviria.ziwei.professionalpanlib.config.ColorManager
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

    /** Width of the grid and border strokes, as set by [initLinePaint]. */
    val strokeWidth: Float
        get() = ResUtils.dpToPx(0.5f)

    /** Star names in a gong cell: bold dark text. */
    fun initTextPaint(paint: Paint) = initFilledText(paint, 13f, true)

    /** Star names of the san he chart, same as [initTextPaint]. */
    fun initStarPaint(paint: Paint) = initTextPaint(paint)

    /** Si hua badges: filled, small bold text. */
    fun initSiHuaPaint(paint: Paint) = initFilledText(paint, 11f, true)

    /** Flying si hua arrows and labels. */
    fun initFeiHuaPaint(paint: Paint) {
        initFilledText(paint, 11f, false)
        paint.strokeWidth = strokeWidth
    }

    /** Gan zhi, gong name and age range at the bottom of a cell. */
    fun initInfoPaint(paint: Paint) = initFilledText(paint, 9f, false)

    /** Da xian age / year lines. */
    fun initLifePaint(paint: Paint) = initFilledText(paint, 10f, false)

    /** The lai yin tag: red text in a red outline. */
    fun initLaiYinPaint(paint: Paint) {
        initFilledText(paint, 9f, false)
        paint.color = ColorManager.instance.getRedColor()
        paint.strokeWidth = strokeWidth
    }

    /** Outlined tags (shen gong, liu sha): same as [initLaiYinPaint]. */
    fun initStrokePaint(paint: Paint) = initLaiYinPaint(paint)

    /** Filled backgrounds behind highlighted stars. */
    fun initFillPaint(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /** Cell borders: thin strokes like [initLinePaint]. */
    fun initBorderPaint(paint: Paint) = initLinePaint(paint)

    private fun initFilledText(paint: Paint, sizeDp: Float, bold: Boolean) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = ResUtils.dpToPx(sizeDp)
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        paint.color = ColorManager.instance.getDarkGrayColor()
    }
}
