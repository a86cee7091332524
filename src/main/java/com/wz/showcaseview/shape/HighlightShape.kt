/*
 * Draws the shared path with a white anti-aliased paint, optionally given a solid blur glow, once
 * a non-empty rectangle is set; subclasses can override setRect and read the rectangle through
 * getRect.
 */
package com.wz.showcaseview.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * 高亮形状基类
 */
open class HighlightShape(private val blurRadius: Float) {

    private var rect: RectF? = null
    val path: Path by lazy { Path() }

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.isDither = true
        paint.color = Color.WHITE
        if (blurRadius > 0f) {
            // 发光模糊效果
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }

    fun draw(canvas: Canvas) {
        // Drawing waits until setRect has supplied a rectangle with positive width and height.
        if (rect == null || rect!!.isEmpty) {
            return
        }
        canvas.drawPath(path, paint)
    }

    open fun setRect(rectF: RectF) {
        this.rect = rectF
    }

    protected fun getRect(): RectF? = this.rect
}
