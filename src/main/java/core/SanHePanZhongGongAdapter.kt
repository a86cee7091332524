package core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import app.core.PanCenterDrawer
import app.core.ResUtils
import app.core.TextDrawUtils
import com.velviria.ziwei.professionalpanlib.config.ColorManager

/**
 * Center area of the san he pan: title, name and ba zi from PanCenterDrawer, the san fang si zheng
 * lines of the selected gong, and a row of si hua layer tabs. A tapped tab's index is the first of
 * the three si hua layers the gongs show.
 */
class SanHePanZhongGongAdapter : PanCenterDrawer() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ResUtils.dpToPx(0.6f)
    }
    private var displayMode = 0
    private var pointProvider: ((Int) -> PointF)? = null
    private var sanFangSiZheng: List<List<String>>? = null
    private var selectedLayer = 0
    private val layerRects = ArrayList<RectF>()

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun setPointProvider(provider: (Int) -> PointF) {
        pointProvider = provider
    }

    fun setSanFangSiZheng(list: List<List<String>>?) {
        sanFangSiZheng = list
    }

    /** Index of the layer tab under (x, y), or -1; only mode 0 shows the tabs. */
    fun findGongIndexAt(x: Float, y: Float): Int {
        if (displayMode != 0) return -1
        val index = layerRects.indexOfFirst { it.contains(x, y) }
        if (index != -1) selectedLayer = index
        return index
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawTitle(canvas, paint)
        paint.typeface = Typeface.DEFAULT
        paint.textSize = ResUtils.dpToPx(11f)
        paint.color = ColorManager.instance.getBlackTextColor()
        val name = gongName
        TextDrawUtils.drawText(canvas, name, contentLeft, titleBottom, paint)
        val info = basicInfo
        var y = titleBottom + paint.textSize + padding * 2
        if (info != null && info.baZi.size >= 4) {
            paint.textSize = ResUtils.dpToPx(10f)
            paint.color = ColorManager.instance.getSecondaryTextColor()
            y = drawBaZi(info.baZi, y, canvas, paint)
        }
        drawLayerTabs(canvas, y)
        drawSanFangSiZheng(canvas)
    }

    private fun drawLayerTabs(canvas: Canvas, y: Float) {
        layerRects.clear()
        if (displayMode != 0) return
        paint.typeface = Typeface.DEFAULT
        paint.textSize = ResUtils.dpToPx(10f)
        val width = (contentRight - contentLeft) / LAYER_NAMES.size
        LAYER_NAMES.forEachIndexed { index, text ->
            val left = contentLeft + width * index
            paint.color = if (index == selectedLayer) ColorManager.instance.getRedColor()
            else ColorManager.instance.getSecondaryTextColor()
            val textWidth = paint.measureText(text)
            TextDrawUtils.drawText(canvas, text, left + (width - textWidth) / 2f, y, paint)
            layerRects.add(RectF(left, y - padding, left + width, y + paint.textSize + padding))
        }
    }

    /** Lines from the selected gong to each gong its san fang si zheng entry names by index. */
    private fun drawSanFangSiZheng(canvas: Canvas) {
        val provider = pointProvider ?: return
        val related = sanFangSiZheng?.getOrNull(gongIndex) ?: return
        val from = provider(gongIndex)
        linePaint.color = ColorManager.instance.getGrayColor()
        related.mapNotNull { it.toIntOrNull() }.filter { it in 0..11 && it != gongIndex }.forEach {
            val to = provider(it)
            canvas.drawLine(from.x, from.y, to.x, to.y, linePaint)
        }
    }

    companion object {
        private val LAYER_NAMES = arrayOf("生年", "大限", "流年", "流月")
    }
}
