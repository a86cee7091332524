/*
 * Draws a 4×4 grid whose twelve outer cells are the gongs, with a margin of mLocationTipWidth on
 * every side for location labels and the inner 2×2 block left to a center drawer. onMeasure
 * records the size, and a changed onLayout rebuilds the twelve cell beans and calls onPanReady so
 * subclasses can build painters for them. onDraw derives the cell size and draws borders and
 * labels. A tap is turned into a grid cell, offered to the center and other hooks, and otherwise
 * toggles the selection, which is passed to the center drawer and every gong painter. A linked
 * bottom controller pushes its two indexes into all painters.
 */
package com.velviria.ziwei.professionalpanlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import app.core.PaintFactory
import app.core.PanCenterDrawer
import app.core.PanGongPainter
import app.core.ResUtils
import app.core.TextDrawUtils
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView
import kotlin.math.max
import kotlin.math.min

/**
 * 命盘基础View
 */
open class BasePanView : BaseTouchView {
    /**
     * Draws the inner 2×2 block; subclasses create it, updateZhongGongBounds sets its bounds and
     * selectGong passes it the selected index.
     */
    protected var zhongGongAdapter: PanCenterDrawer? = null

    /**
     * Set after each changed layout so subclasses rebuild their center and gong painters for the
     * new cell beans; subclasses clear it.
     */
    protected var needRefreshView: Boolean = false

    /**
     * Both are recomputed on every onDraw as (view size − 2 × mLocationTipWidth) / 4 and stay 0
     * until the first draw, so onSingleTap drops taps before then.
     */
    protected var mCenterHeight: Float = 0f // 单个宫格高度
    protected var mCenterWidth: Float = 0f // 单个宫格宽度

    protected var baseElementLinePaint = Paint()
    protected var baseElementLocationPaint = Paint()

    /**
     * Last positive measured size, -1 until onMeasure sees one; layoutGongs and the outer frame
     * use these rather than the live width and height.
     */
    protected var mWidth: Int = -1
    protected var mHeight: Int = -1
    /**
     * Margin reserved on every side of the grid for the location labels.
     */
    protected var mLocationTipWidth: Int = ResUtils.dpToPxInt(15) // 方位Tip宽度

    /**
     * Rebuilt by layoutGongs; a bean's position in this list equals the gong index that
     * gongIndexAt returns for its cell.
     */
    protected var gongViewList: ArrayList<PanInfoSingleGongViewBean> = ArrayList(12) // 12宫列表
    /**
     * Subclasses fill this with one painter per gongViewList entry in the same order, so painter i
     * belongs to gong i.
     */
    protected val gongAdapterList: ArrayList<PanGongPainter> = ArrayList(12) // 12宫适配器
    /**
     * -1 means nothing is selected.
     */
    private var selectedGongIndex: Int = -1 // Currently selected gong index

    private val locationTexts: Array<String> // 方位数组

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indexed by gong index in drawGongs, so the array needs at least 12 entries.
        locationTexts = context.resources.getStringArray(R.array.pan_base_12_gong_location)
        PaintFactory.initLinePaint(baseElementLinePaint)
        PaintFactory.initLocationPaint(baseElementLocationPaint)
    }

    /**
     * 绘制 12 个宫
     */
    private fun drawGongs(canvas: Canvas) {

        val bounds = Rect()

        // The bounds of this fixed sample string size every location label, whatever the label's
        // actual text.
        val locationText = "正南方"
        baseElementLocationPaint.getTextBounds(locationText, 0, locationText.length, bounds)
        val locationTextWidth = bounds.width()
        val locationTextHeight = bounds.height()
        // Example: a sample height of 30 px gives 10 px of vertical spacing for the side-column
        // labels.
        val locationTextSpacingY = locationTextHeight / 3f

        // A bold 18dp sample arrow gives the width and height passed to
        // setupFeiHuaArrowLocationByIndex.
        val shadePaint = Paint().apply {
            textSize = ResUtils.dpToPx(18f)
            typeface = Typeface.DEFAULT_BOLD
        }
        val arrowToText = "→"
        shadePaint.getTextBounds(arrowToText, 0, arrowToText.length, bounds)
        val arrowToTextWidth = bounds.width()
        val arrowToTextHeight = bounds.height()

        // The three setup calls on each bean run on every frame, before that cell's edges are
        // drawn.
        gongViewList.forEachIndexed { index, gong ->
            gong.setupLocationTextStartXYByIndex(mLocationTipWidth, locationTextWidth, locationTextHeight)
            gong.setupFeiHuaArrowLocationByIndex(arrowToTextWidth, arrowToTextHeight)
            gong.setupSanFangSiZhengPoint()
            // borderLineStatus holds one flag per edge in the order top, bottom, left, right, and
            // only a value of 1 draws that edge.
            if (gong.borderLineStatus[0] == 1) {
                canvas.drawLine(
                    gong.startXInPan,
                    gong.startYInPan,
                    gong.endXInPan,
                    gong.startYInPan,
                    baseElementLinePaint
                )
            }
            if (gong.borderLineStatus[1] == 1) {
                canvas.drawLine(
                    gong.startXInPan,
                    gong.endYInPan,
                    gong.endXInPan,
                    gong.endYInPan,
                    baseElementLinePaint
                )
            }
            if (gong.borderLineStatus[2] == 1) {
                canvas.drawLine(
                    gong.startXInPan,
                    gong.startYInPan,
                    gong.startXInPan,
                    gong.endYInPan,
                    baseElementLinePaint
                )
            }
            if (gong.borderLineStatus[3] == 1) {
                canvas.drawLine(
                    gong.endXInPan,
                    gong.startYInPan,
                    gong.endXInPan,
                    gong.endYInPan,
                    baseElementLinePaint
                )
            }

            // Indexes 0, 1, 6 and 7 are the middle cells of the bottom and top rows and get a
            // plain label; the eight cells of the left and right columns get theirs with extra
            // vertical spacing.
            if (index == 0 || index == 1 || index == 6 || index == 7) {
                TextDrawUtils.drawText(
                    canvas,
                    locationTexts[index],
                    gong.locationTextStartX,
                    gong.locationTextStartY,
                    baseElementLocationPaint
                )
            } else {
                TextDrawUtils.drawTextWithSpacing(
                    canvas,
                    locationTexts[index],
                    gong.locationTextStartX,
                    gong.locationTextStartY,
                    baseElementLocationPaint,
                    verticalSpacing = locationTextSpacingY
                )
            }
        }

        // The outer frame is drawn last around the full measured size, margin included.
        canvas.drawRect(
            0f, 0f, mWidth.toFloat(), mHeight.toFloat(),
            baseElementLinePaint
        )
    }

    /**
     * Called by the linked controller; every gong painter receives the same daYunIndex and
     * liuNianIndex before a single redraw.
     */
    private fun handleDaYunYearSelectedChange(daYunIndex: Int, liuNianIndex: Int) {
        gongAdapterList.forEach { it.setIndexes(daYunIndex, liuNianIndex) }
        invalidate()
    }

    /**
     * Numbering starts at 0 on cell (2,3) in the bottom row and runs clockwise up the left column,
     * along the top row and down the right column to 11 at (3,3); the four inner cells return -1.
     */
    open fun gongIndexAt(col: Int, row: Int): Int {
        val index = when {
            col == 0 && row == 0 -> 5
            col == 1 && row == 0 -> 6
            col == 2 && row == 0 -> 7
            col == 3 && row == 0 -> 8
            col == 0 && row == 1 -> 4
            col == 3 && row == 1 -> 9
            col == 0 && row == 2 -> 3
            col == 3 && row == 2 -> 10
            col == 0 && row == 3 -> 2
            col == 1 && row == 3 -> 1
            col == 2 && row == 3 -> 0
            col == 3 && row == 3 -> 11
            else -> -1
        }
        return index
    }

    /**
     * Clamps both coordinates into 0..3, so a tap just past the right or bottom edge, giving
     * column or row 4, lands on the last cell.
     */
    open fun gongGridPoint(col: Int, row: Int): Point {
        val point = Point()
        point.x = min(max(col, 0), 3)
        point.y = min(max(row, 0), 3)
        return point
    }

    /**
     * 布局 12 个宫
     */
    private fun layoutGongs() {
        // Example: a 460 px view with a 30 px margin leaves 400 px inside, giving 100 px cells.
        val innerWidth = mWidth - mLocationTipWidth * 2f
        val innerHeight = mHeight - mLocationTipWidth * 2f

        val gongWidth = innerWidth / 4f
        val gongHeight = innerHeight / 4f

        // The loop walks the ring clockwise from the top-left cell, three steps right, three down,
        // three left and three up, recording each cell's top-left corner before moving.
        val coordinates = ArrayList<Pair<Float, Float>>(12)
        var currentX = 1f * mLocationTipWidth
        var currentY = 1f * mLocationTipWidth

        for (i in 0 until 12) {
            if (i < 3) {
                coordinates.add(Pair(currentX, currentY))
                currentX += gongWidth
            } else if (3 <= i && i < 6) {
                coordinates.add(Pair(currentX, currentY))
                currentY += gongHeight
            } else if (6 <= i && i < 9) {
                coordinates.add(Pair(currentX, currentY))
                currentX -= gongWidth
            } else {
                coordinates.add(Pair(currentX, currentY))
                currentY -= gongHeight
            }
        }

        gongViewList.clear()

        // 从格子(2,3)开始重排，使序号与 gongIndexAt 的宫位对应
        (coordinates.subList(7, coordinates.size) + coordinates.subList(0, 7))
            .forEachIndexed { index, (x, y) ->
                val startX = x
                val startY = y
                // After the rotation, entry 0 is the bottom-row cell at column 2 and entry 5 is
                // the top-left corner, matching gongIndexAt.
                gongViewList.add(
                    PanInfoSingleGongViewBean(
                        index,
                        startX,
                        startY,
                        startX + gongWidth,
                        startY + gongHeight,
                        gongWidth,
                        gongHeight
                    )
                )
            }
    }

    /**
     * Divisor is the cell size without the location margin, and the tap is taken relative to the
     * grid's top-left corner inside that margin.
     */
    override fun onSingleTap(e: MotionEvent) {
        super.onSingleTap(e)
        // A cell size under 1 px truncates to 0, which is the case before the first onDraw sets
        // the sizes, and the tap is dropped.
        val intGongWidth = mCenterWidth.toInt()
        val intGongHeight = mCenterHeight.toInt()
        if (intGongWidth == 0 || intGongHeight == 0) {
            return
        }
        // Example with 100 px cells and a 30 px margin: a tap at x 235 gives (235 − 30) / 100 =
        // 2.05, column 2; toInt truncates toward zero, so a tap inside the left or top margin
        // still maps to 0.
        val col = ((e.x - mLocationTipWidth) / mCenterWidth).toInt()
        val row = ((e.y - mLocationTipWidth) / mCenterHeight).toInt()
        // The hooks get the raw coordinates first; one that returns true consumes the tap and
        // leaves the selection unchanged.
        if (onZhongGongTouch(e.x, e.y)) return
        if (onOtherTouch(e.x, e.y)) return

        val targetPoint = gongGridPoint(col, row)
        // A tap on an inner cell yields -1, which clears any selection.
        selectGong(gongIndexAt(targetPoint.x, targetPoint.y))
    }

    open fun onZhongGongTouch(x: Float, y: Float): Boolean = false
    open fun onOtherTouch(x: Float, y: Float): Boolean = false

    private var relatedDaYunView: PanBottomDaYunYearView? = null

    /**
     * Registers handleDaYunYearSelectedChange as the controller's callback.
     */
    fun setRelatedDaYunControllerView(view: PanBottomDaYunYearView) {
        relatedDaYunView = view
        view?.setSelectedChangeCallback(::handleDaYunYearSelectedChange)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Computed from the live width and height on every frame, not from mWidth and mHeight.
        mCenterHeight = ((height - mLocationTipWidth * 2f) / 4f)
        mCenterWidth = ((width - mLocationTipWidth * 2f) / 4f)
        canvas?.let { drawGongs(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a changed layout rebuilds the cell beans, raises needRefreshView and lets
        // subclasses build painters through onPanReady.
        if (changed) {
            layoutGongs()
            needRefreshView = true
            onPanReady()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // A zero or negative size is ignored, keeping the previous size or -1.
        if (mWidth != width || mHeight != height) {
            if (width <= 0 || height <= 0) {
                return
            }
            mWidth = width
            mHeight = height
        }
    }

    /**
     * Spans the inner 2×2 block: horizontally from gong 1's left edge to gong 0's right edge,
     * vertically from two cell heights above gong 0's top down to that top; skipped until the
     * cells exist.
     */
    protected fun updateZhongGongBounds() {
        if (gongViewList.size > 2) {
            val standardGong = gongViewList.get(0)
            val startX = gongViewList.get(1).startXInPan
            val endX = standardGong.endXInPan
            val endY = standardGong.startYInPan
            val startY = endY - standardGong.heightInPan * 2
            zhongGongAdapter?.setBounds(startX, startY, endX, endY)
        }
    }

    protected fun selectGong(index: Int) {
        // Selecting the already selected gong turns the selection off; -1 always leaves nothing
        // selected.
        selectedGongIndex = if (selectedGongIndex == index) -1 else index
        zhongGongAdapter?.setGongIndex(selectedGongIndex)
        // Each painter learns whether it is the selected one and which index is selected, and all
        // are highlighted whenever any gong is selected.
        gongAdapterList.forEachIndexed { i, gong ->
            gong.setSelected(i == selectedGongIndex)
            gong.onLayoutChanged(selectedGongIndex)
            gong.setHighlighted(selectedGongIndex != -1)
        }
        invalidate()
    }

    /**
     * Hook called after every changed layout, once gongViewList holds the new cells.
     */
    open fun onPanReady() {}
}
