package com.wz.showcaseview.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * 引导高亮形状 (written for the guide callers: only the members they use): the target's rect moved
 * out by the given left/top/right/bottom offsets (negative left/top grow it), with rounded corners.
 */
class GuideShape(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val radius: Float
) : HighlightShape(0f) {

    override fun setRect(rectF: RectF) {
        val rect = RectF(rectF.left + left, rectF.top + top, rectF.right + right, rectF.bottom + bottom)
        super.setRect(rect)
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }
}
