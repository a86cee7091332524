package app.core

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Builds the flying si hua lines of a gong cell: a stroke from start to end, bent at an optional
 * corner point, with an open arrowhead at end.
 */
object PathUtils {

    fun buildArrowPath(start: PointF, end: PointF, bend: PointF?): Path {
        val path = Path()
        path.moveTo(start.x, start.y)
        if (bend != null) {
            path.lineTo(bend.x, bend.y)
        }
        path.lineTo(end.x, end.y)
        // The head points along the last segment, its wings 25 degrees to each side.
        val from = bend ?: start
        val angle = atan2((end.y - from.y).toDouble(), (end.x - from.x).toDouble())
        val size = ResUtils.dpToPx(4f)
        for (wing in doubleArrayOf(angle - 0.4363323129985824, angle + 0.4363323129985824)) {
            path.moveTo(end.x, end.y)
            path.lineTo(end.x - size * cos(wing).toFloat(), end.y - size * sin(wing).toFloat())
        }
        return path
    }
}
