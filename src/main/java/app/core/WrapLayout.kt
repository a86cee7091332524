package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fills columns bottom to top, starting at the bottom-right corner. After itemsPerRow items it
 * moves one column left. So itemsPerRow is the column height.
 */
@Composable
fun wrapLayout(
    modifier: Modifier = Modifier,
    itemsPerRow: Int = 3,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Rebuilt only when the count or a spacing changes.
    val measurePolicy = remember(itemsPerRow, horizontalSpacing, verticalSpacing) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }

            // An empty list gives a size of 0. Every slot uses the largest child size.
            val itemWidth = placeables.maxOfOrNull { it.width } ?: 0
            val itemHeight = placeables.maxOfOrNull { it.height } ?: 0

            // One vertical gap between each pair of items in the tallest column.
            val horizontalSpacings = if (placeables.size > 1) {
                minOf(placeables.size, itemsPerRow) - 1
            } else
                0

            // Column count. For example, 7 items with itemsPerRow 3 gives (7 + 2) / 3 = 3 columns.
            // This rounds up for any itemsPerRow.
            val itemsPerRow_ = (placeables.size + itemsPerRow - 1) / itemsPerRow

            val horizontalSpacingPx = (horizontalSpacing * horizontalSpacings).roundToPx()
            val verticalSpacingPx = (verticalSpacing * (itemsPerRow_ - 1).coerceAtLeast(0)).roundToPx()

            // Width is the column count times the slot width and adds one spacing between each pair of
            // columns.
            val layoutWidth = itemWidth * itemsPerRow_ + verticalSpacingPx

            // Height is the tallest column's slot count times the slot height plus its vertical gaps.
            val layoutHeight = itemHeight * minOf(placeables.size, itemsPerRow) + horizontalSpacingPx

            layout(width = layoutWidth, height = layoutHeight) {
                var posX = layoutWidth - itemWidth     // 起始点 右下角
                var posY = layoutHeight - itemHeight
                var currentItems = 0

                placeables.forEach { placeable ->
                    if (currentItems == itemsPerRow) { // 换列
                        // Gaps are added only when the computed total spacing is positive.
                        posX -= itemWidth + (if (verticalSpacingPx > 0) verticalSpacing.roundToPx() else 0)
                        posY = layoutHeight - itemHeight
                        currentItems = 0
                    }

                    placeable.placeRelative(x = posX, y = posY)
                    posY -= itemHeight + (if (horizontalSpacingPx > 0) horizontalSpacing.roundToPx() else 0)

                    currentItems++
                }
            }
        }
    }

    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}
