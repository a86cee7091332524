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

            // maxOf throws on an empty list, so at least one child is required. Every slot uses
            // the largest child size.
            val itemWidth = placeables.maxOf { it.width }
            val itemHeight = placeables.maxOf { it.height }

            // The number of vertical gaps is capped at 2, whatever the item count.
            val horizontalSpacings = if (placeables.size > 1) {
                if (placeables.size > 2)
                    2
                else
                    1
            } else
                0

            // Column count. For example, 7 items with itemsPerRow 3 gives (7 + 2) / 3 = 3 columns.
            // This equals rounding up only when itemsPerRow is 3.
            val itemsPerRow_ = (placeables.size + 2) / itemsPerRow

            val horizontalSpacingPx = (horizontalSpacing * horizontalSpacings).roundToPx()
            val verticalSpacingPx = (verticalSpacing * (itemsPerRow_ - 1)).roundToPx()

            // Width sums the first column-count children and adds one spacing between each pair of
            // columns.
            val layoutWidth = placeables.take(itemsPerRow_).sumOf { it.width } + verticalSpacingPx

            // Height sums the first itemsPerRow children plus the capped vertical gaps.
            val layoutHeight = placeables.take(itemsPerRow).sumOf { it.height } + horizontalSpacingPx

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
