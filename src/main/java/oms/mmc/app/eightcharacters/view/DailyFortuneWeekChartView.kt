/*
 * Draws a seven-day line chart over six horizontal guide lines. onMeasure derives column and row
 * sizes from the measure specs, setupData replaces the values and requests a redraw, and onDraw
 * paints the grid first so the line and dots sit on top. A value selects a row counted from the
 * bottom, so values 0 to 5 land on the six guide lines.
 */
package oms.mmc.app.eightcharacters.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.core.ResourceUtils

class DailyFortuneWeekChartView(mContext: Context, attrs: AttributeSet?) : View(mContext, attrs) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var columnWidth: Int = 0
    private var rowHeight: Int = 0

    /**
     * Filled by setupData; the chart is drawn only when it holds exactly seven values.
     */
    private val weekValues = ArrayList<Int>(7)

    private val gridPaint = Paint()
    private val linePaint = Paint()

    /**
     * 七天的运势值 step 2
     */
    private fun drawChart(canvas: Canvas) {
        val path = Path()
        // Any other count leaves only the grid visible, including the empty state before setupData
        // is called.
        if (weekValues.size != 7) {
            return
        }

        for (index in 0 until 7) {
            // Centre of the column; with viewWidth 700, columnWidth is 100 and index 2 gives x =
            // 250.
            val x = columnWidth / 2.0f + index * columnWidth
            // With viewHeight 600, rowHeight is 100; value 5 gives y = 600 - 500 - 50 = 50, the
            // centre of the top row.
            val y = viewHeight - weekValues[index] * rowHeight - rowHeight / 2.0f

            when (index) {
                0 -> path.moveTo(x, y)
                else -> path.lineTo(x, y)
            }

            // The style is reset on every pass because the previous draw left the paint in STROKE
            // mode, and the dots must be filled.
            linePaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawCircle(x, y, ResourceUtils.dpToPx(7.0f), linePaint)
        }
        linePaint.strokeWidth = ResourceUtils.dpToPx(2.0f)
        linePaint.style = Paint.Style.STROKE
        canvas.drawPath(path, linePaint)
    }

    /**
     * 绘制方格 step 1
     */
    private fun drawGrid(canvas: Canvas) {
        for (index in 0 until 6) {
            // Lines run through row centres, matching the y formula in drawChart, so each value
            // sits exactly on a line.
            val y = viewHeight - index * rowHeight - rowHeight / 2.0f
            canvas.drawLine(0.0f, y, viewWidth.toFloat(), y, gridPaint)
        }
    }

    init {
        gridPaint.color = Color.parseColor("#dddddd")
        gridPaint.strokeWidth = ResourceUtils.dpToPx(0.6f)
        gridPaint.isAntiAlias = true

        linePaint.color = Color.parseColor("#D2A871")
        linePaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
        drawChart(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Integer division truncates: width 705 gives columns of 100, leaving 5 px unused at the
        // right edge.
        columnWidth = viewWidth / 7
        rowHeight = viewHeight / 6
    }

    fun setupData(values: List<Int>) {
        weekValues.clear()
        weekValues.addAll(values)

        invalidate()
    }
}
