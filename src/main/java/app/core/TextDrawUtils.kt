package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Text drawing for the pan views: (x, y) is the top-left corner of the text's bounds, not the
 * baseline.
 */
object TextDrawUtils {

    @JvmStatic
    fun drawText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        canvas.drawText(text, x - bounds.left, y - bounds.top, paint)
    }

    /** Draws the characters one under another, verticalSpacing apart. */
    @JvmStatic
    fun drawTextWithSpacing(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint, verticalSpacing: Float = 0f) {
        val bounds = Rect()
        var top = y
        for (ch in text) {
            val s = ch.toString()
            paint.getTextBounds(s, 0, s.length, bounds)
            canvas.drawText(s, x - bounds.left, top - bounds.top, paint)
            top += bounds.height() + verticalSpacing
        }
    }

    @JvmStatic
    fun getTextBounds(paint: Paint, text: String, bounds: Rect) {
        paint.getTextBounds(text, 0, text.length, bounds)
    }

    /** Draws the characters one under another, each charHeight tall and spacing apart. */
    @JvmStatic
    fun drawVerticalChars(canvas: Canvas, text: String, x: Float, y: Float, charHeight: Float, paint: Paint, spacing: Int) {
        var top = y
        for (ch in text) {
            drawText(canvas, ch.toString(), x, top, paint)
            top += charHeight + spacing
        }
    }

    /** A small label beside a column: its characters one under another. */
    @JvmStatic
    fun drawLabelText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        drawTextWithSpacing(canvas, text, x, y, paint)
    }

    /** Width and height of the largest character box of the text, as one column cell. */
    @JvmStatic
    fun measureText(text: String, paint: Paint): Pair<Int, Int> {
        val bounds = Rect()
        var width = 0
        var height = 0
        for (ch in text) {
            val s = ch.toString()
            paint.getTextBounds(s, 0, s.length, bounds)
            width = maxOf(width, bounds.width())
            height = maxOf(height, bounds.height())
        }
        return Pair(width, height)
    }
}
