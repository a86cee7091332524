package core

/**
 * Bounds of one cell of a pan grid in layout pixels, kept so taps and overlays can find the cell.
 */
data class ItemOffset(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)
