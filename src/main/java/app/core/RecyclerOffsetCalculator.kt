package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Works out how far a child of the list is from a snap position inside the list's padded box.
 * targetType: -1 snap to start, 1 snap to end, 0 only bring it fully into view.
 */
class RecyclerOffsetCalculator(private val layoutManager: RecyclerView.LayoutManager) {

    fun calculateHorizontalOffset(view: View, targetType: Int): Int {
        if (!layoutManager.canScrollHorizontally()) return 0
        val params = view.layoutParams as RecyclerView.LayoutParams
        return offsetToFit(
            layoutManager.getDecoratedLeft(view) - params.leftMargin,
            layoutManager.getDecoratedRight(view) + params.rightMargin,
            layoutManager.paddingLeft,
            layoutManager.width - layoutManager.paddingRight,
            targetType
        )
    }

    fun calculateVerticalOffset(view: View, targetType: Int): Int {
        if (!layoutManager.canScrollVertically()) return 0
        val params = view.layoutParams as RecyclerView.LayoutParams
        return offsetToFit(
            layoutManager.getDecoratedTop(view) - params.topMargin,
            layoutManager.getDecoratedBottom(view) + params.bottomMargin,
            layoutManager.paddingTop,
            layoutManager.height - layoutManager.paddingBottom,
            targetType
        )
    }

    private fun offsetToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, targetType: Int): Int {
        return when (targetType) {
            -1 -> boxStart - viewStart
            1 -> boxEnd - viewEnd
            else -> {
                val toStart = boxStart - viewStart
                if (toStart > 0) return toStart
                val toEnd = boxEnd - viewEnd
                if (toEnd < 0) toEnd else 0
            }
        }
    }
}
