package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * One fei hua arrow of a gong: the gong index and arrow type it was built for, its two ends and
 * its si hua colour.
 */
data class ArrowSegment(
    val index: Int,
    val type: Int,
    val startOffset: Offset,
    val endOffset: Offset,
    val color: Color,
)
